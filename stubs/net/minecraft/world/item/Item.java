// Stand-in for the host (Minecraft): an item, with the melee stats its properties give it.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;

public class Item {
    private final String descriptionId;
    private final float attackDamage;
    private final float attackSpeed;
    private final int maxStackSize;

    public Item(Properties properties) {
        descriptionId = properties.id == null ? "item.minecraft.air"
                : "item." + properties.id.identifier().namespace() + "." + properties.id.identifier().path();
        attackDamage = properties.attackDamage;
        attackSpeed = properties.attackSpeed;
        maxStackSize = properties.maxStackSize;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    /** Called by the host after a player's attack has hurt the target. */
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    /** Called by the host after hurtEnemy. */
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private float attackDamage = 1.0F;
        private float attackSpeed = 4.0F;
        private int maxStackSize = 64;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /** A weapon: stacks to 1. Damage: 1 + damage + the material's bonus. Attack speed: 4 + speed. */
        public Properties sword(ToolMaterial material, float damage, float speed) {
            return melee(damage + material.attackDamageBonus(), speed);
        }

        public Properties axe(ToolMaterial material, float damage, float speed) {
            return melee(damage + material.attackDamageBonus(), speed);
        }

        /** Damage: 1 + the material's bonus; the last argument is the attack speed offset. */
        public Properties spear(ToolMaterial material, float first, float second, float third, int a, int b, int c,
                                int d, int e, float speed) {
            return melee(material.attackDamageBonus(), speed);
        }

        private Properties melee(float bonus, float speed) {
            attackDamage = 1.0F + bonus;
            attackSpeed = 4.0F + speed;
            maxStackSize = 1;
            return this;
        }
    }
}
