// Stand-in for the host (Minecraft): a player's connection; it records what is sent.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
    public final List<Object> sent = new ArrayList<>();

    public void send(Object packet) {
        sent.add(packet);
    }
}
