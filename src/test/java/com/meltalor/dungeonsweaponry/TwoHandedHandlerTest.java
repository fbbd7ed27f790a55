/*
 * Tests the rule that a broadsword takes both hands. After a tick, any stack in the off-hand must
 * leave it: it goes into the inventory if there is room and is dropped into the level otherwise,
 * and an action bar message is sent. A broadsword placed in the off-hand is itself moved out. The
 * level and player are instance fields, and JUnit creates a new instance per test method, so each
 * test starts clean; the mod is loaded once for the class.
 */
package com.meltalor.dungeonsweaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltalor.dungeonsweaponry.item.ItemInit;

import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TwoHandedHandlerTest {
    private static final String MESSAGE = "item.dungeonsweaponry.two_handed_sword.offhand_disabled";
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Ticking after each equip lets the handler see every change on its own, in the order a player
     * would make them.
     */
    private static void equipAndTick(ServerPlayer player, EquipmentSlot slot, ItemStack stack) {
        player.setItemSlot(slot, stack);
        player.tick();
    }

    private void holdAndTick(ItemStack mainHand, ItemStack offHand) {
        equipAndTick(player, EquipmentSlot.MAINHAND, mainHand);
        equipAndTick(player, EquipmentSlot.OFFHAND, offHand);
    }

    @Test
    void offHandItemGoesBackToInventoryWithActionBarMessage() {
        holdAndTick(new ItemStack(ItemInit.BROADSWORD.get()), new ItemStack(ItemInit.DAGGER.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        // The broadsword in the main hand fills slot 0, as the last test shows for an empty main
        // hand. The dagger is therefore expected in slot 1.
        assertSame(ItemInit.DAGGER.get(), player.getInventory().getItem(1).getItem());
        assertEquals(1, player.connection.sent.size());
        String text = ((ClientboundSetActionBarTextPacket) player.connection.sent.get(0)).text().getString();
        // Exactly one packet is sent. Its text must differ from the raw translation key, which is
        // what an untranslated message would show.
        assertNotEquals(MESSAGE, text);
    }

    /** Put in the off-hand while a broadsword is held, or held there when one is taken up. */
    @Test
    void partStackInOffHandIsMovedNotLost() {
        // A plain item stacked to 16 checks that the whole count moves, not just one item.
        Item torch = new Item(new Item.Properties());
        holdAndTick(new ItemStack(ItemInit.BROADSWORD.get()), new ItemStack(torch, 16));
        ServerPlayer holder = new ServerPlayer(level);
        equipAndTick(holder, EquipmentSlot.OFFHAND, new ItemStack(torch, 16));
        equipAndTick(holder, EquipmentSlot.MAINHAND, new ItemStack(ItemInit.BROADSWORD.get()));
        // Both orders of equipping must end the same way: an empty off-hand and all 16 items in
        // slot 1.
        for (ServerPlayer each : new ServerPlayer[] { player, holder }) {
            assertTrue(each.getOffhandItem().isEmpty());
            assertEquals(16, each.getInventory().getItem(1).getCount());
        }
    }

    @Test
    void offHandItemIsDroppedWhenInventoryIsFull() {
        // Thirty-six adds fill the whole main inventory with cutlasses. The dagger then has
        // nowhere to go and must be dropped.
        for (int slot = 0; slot < 36; slot++) player.getInventory().add(new ItemStack(ItemInit.CUTLASS.get()));
        holdAndTick(new ItemStack(ItemInit.BROADSWORD.get()), new ItemStack(ItemInit.DAGGER.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        // The drop is found by scanning the level's entities for an item entity that carries the
        // dagger.
        assertTrue(level.entities.stream().anyMatch(entity -> entity instanceof ItemEntity item
                && item.getItem().getItem() == ItemInit.DAGGER.get()));
    }

    @Test
    void broadswordPutInOffHandIsMovedOut() {
        // With an empty main hand, the broadsword in the off-hand still triggers the rule and
        // lands in slot 0.
        holdAndTick(ItemStack.EMPTY, new ItemStack(ItemInit.BROADSWORD.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        assertSame(ItemInit.BROADSWORD.get(), player.getInventory().getItem(0).getItem());
    }
}
