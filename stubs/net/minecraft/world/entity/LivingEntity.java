// Stand-in for the host (Minecraft): an entity with health, status effects and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * Always takes the full amount, returns true and never kills; Minecraft applies armor and
     * invulnerability time and can refuse the hit.
     */
    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        return true;
    }

    public float getHealth() {
        return health;
    }

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /**
     * Replaces any active effect of that kind outright; Minecraft keeps the stronger or longer
     * one.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffects() {
        return effects;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }
}
