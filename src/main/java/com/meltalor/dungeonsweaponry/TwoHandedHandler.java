package com.meltalor.dungeonsweaponry;

import com.meltalor.dungeonsweaponry.item.weaponeffects.BroadswordWeapon;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Keeps the off-hand empty whenever a BroadswordWeapon is in either hand, returning the displaced
 * stack to the inventory or dropping it.
 */
@EventBusSubscriber(modid = "dungeonsweaponry")
public class TwoHandedHandler {

    // ── Helper ────────────────────────────────────────────────────────────────

    private static void sendActionBar(Player player, String key) {
        ((ServerPlayer) player).connection.send(
                new ClientboundSetActionBarTextPacket(Component.translatable(key))
        );
    }

    // ── Equipment change event ────────────────────────────────────────────────

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Server only: sendActionBar casts to ServerPlayer.
        if (player.level().isClientSide()) return;

        if (event.getSlot() == EquipmentSlot.OFFHAND) {
            boolean swordGoingToOffhand = BroadswordWeapon.isTwoHanded(event.getTo());
            boolean swordInMainHand     = BroadswordWeapon.isTwoHanded(player.getMainHandItem());

            // Fires both when a broadsword enters the off-hand and when anything enters it while
            // one is held in the main hand; an off-hand that has just been emptied is left alone.
            if ((swordGoingToOffhand || swordInMainHand) && !event.getTo().isEmpty()) {
                // Inventory.add can leave an unplaced remainder in the stack it is given; the copy
                // keeps the event's stack untouched, and whatever is left over is dropped at the
                // player's feet.
                ItemStack toReturn = event.getTo().copy();
                // Cleared before the copy is handed back, so Inventory.add cannot merge it into the
                // off-hand stack that is about to go: the item is moved rather than lost.
                player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
                if (!player.getInventory().add(toReturn)) {
                    player.drop(toReturn, false);
                }
                sendActionBar(player, "item.dungeonsweaponry.two_handed_sword.offhand_disabled");
            }
        }
    }

    // ── Tick backup ───────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Runs every tick after the player update and catches off-hand items that arrived without
        // an equipment change event.
        Player player = event.getEntity();

        if (player.level().isClientSide()) return;

        ItemStack offHand          = player.getOffhandItem();
        boolean   swordInOffhand   = BroadswordWeapon.isTwoHanded(offHand);
        boolean   swordInMainHand  = BroadswordWeapon.isTwoHanded(player.getMainHandItem());

        // The isEmpty check stops an empty off-hand being processed each tick while the broadsword
        // is in the main hand.
        if ((swordInMainHand && !offHand.isEmpty()) || swordInOffhand) {
            ItemStack toReturn = offHand.copy();
            // Cleared first, as above, so the copy cannot merge back into the off-hand.
            player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
            if (!player.getInventory().add(toReturn)) {
                player.drop(toReturn, false);
            }
            sendActionBar(player, "item.dungeonsweaponry.two_handed_sword.offhand_disabled");
        }
    }
}
