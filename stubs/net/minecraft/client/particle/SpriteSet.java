// Stand-in for the host (Minecraft): the sprites a particle description names.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.Identifier;

public record SpriteSet(List<Identifier> sprites) {
}
