// Stand-in for the host (Minecraft): a player's 36 inventory slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /** Moves a non-empty stack into the first free slot, leaving the given stack empty. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot].isEmpty()) {
                items[slot] = stack.copy();
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }
}
