// Stand-in for the host (Minecraft): a player's 36 inventory slots, the selected one the main hand, and the off-hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    final ItemStack[] items = new ItemStack[36];
    ItemStack offhand = ItemStack.EMPTY;
    int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /**
     * Tops up stacks of the same item that have room (the selected slot, the off-hand, then slots 0-35),
     * then fills free slots; true when all of the stack was placed, else the rest stays in it.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        topUp(items[selected], stack);
        topUp(offhand, stack);
        for (ItemStack held : items) topUp(held, stack);
        for (int slot = 0; slot < items.length && !stack.isEmpty(); slot++) {
            if (items[slot].isEmpty()) {
                items[slot] = stack.copy();
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    private static void topUp(ItemStack held, ItemStack stack) {
        if (held.isEmpty() || held.getItem() != stack.getItem()) return;
        int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
        held.setCount(held.getCount() + moved);
        stack.setCount(stack.getCount() - moved);
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }
}
