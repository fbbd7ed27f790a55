// Stand-in for the host (Minecraft): a player on the server, ticked by the host.
package net.minecraft.server.level;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** Posts an equipment change for each slot changed since the last tick, then the tick event. */
    public void tick() {
        attackStrengthTicker++;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
            ItemStack to = getItemBySlot(slot);
            if (from != to) {
                NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
            }
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            lastEquipment.put(slot, getItemBySlot(slot));
        }
    }
}
