// Stand-in for the host (Minecraft): block model generation; the mod has no blocks.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}
