// Stand-in for the host (NeoForge): fired when a player starts an attack, before anything of it is done.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Cancelling it ends the attack. */
public class AttackEntityEvent extends Event implements ICancellableEvent {
    private final Player player;

    public AttackEntityEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
