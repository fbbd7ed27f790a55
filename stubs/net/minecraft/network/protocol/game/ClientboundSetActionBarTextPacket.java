// Stand-in for the host (Minecraft): the packet that shows text above the hotbar.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

public record ClientboundSetActionBarTextPacket(Component text) {
}
