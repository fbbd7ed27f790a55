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

    private void holdAndTick(ItemStack mainHand, ItemStack offHand) {
        player.setItemSlot(EquipmentSlot.MAINHAND, mainHand);
        player.tick();
        player.setItemSlot(EquipmentSlot.OFFHAND, offHand);
        player.tick();
    }

    @Test
    void offHandItemGoesBackToInventoryWithActionBarMessage() {
        holdAndTick(new ItemStack(ItemInit.BROADSWORD.get()), new ItemStack(ItemInit.DAGGER.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        assertSame(ItemInit.DAGGER.get(), player.getInventory().getItem(0).getItem());
        assertEquals(1, player.connection.sent.size());
        String text = ((ClientboundSetActionBarTextPacket) player.connection.sent.get(0)).text().getString();
        assertNotEquals(MESSAGE, text);
    }

    @Test
    void offHandItemIsDroppedWhenInventoryIsFull() {
        for (int slot = 0; slot < 36; slot++) player.getInventory().add(new ItemStack(ItemInit.CUTLASS.get()));
        holdAndTick(new ItemStack(ItemInit.BROADSWORD.get()), new ItemStack(ItemInit.DAGGER.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        assertTrue(level.entities.stream().anyMatch(entity -> entity instanceof ItemEntity item
                && item.getItem().getItem() == ItemInit.DAGGER.get()));
    }

    @Test
    void broadswordPutInOffHandIsMovedOut() {
        holdAndTick(ItemStack.EMPTY, new ItemStack(ItemInit.BROADSWORD.get()));
        assertTrue(player.getOffhandItem().isEmpty());
        assertSame(ItemInit.BROADSWORD.get(), player.getInventory().getItem(0).getItem());
    }
}
