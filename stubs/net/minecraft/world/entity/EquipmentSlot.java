// Stand-in for the host (Minecraft): the hands an entity holds items in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND
}
