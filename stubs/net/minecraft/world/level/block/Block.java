// Stand-in for the host (Minecraft): a block; only named by tags and registry keys.
package net.minecraft.world.level.block;

public class Block {
}
