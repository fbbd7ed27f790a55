// Stand-in for the host (Minecraft): a player, with an inventory and a charged melee attack.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /** Ticks since the last attack. */
    protected int attackStrengthTicker;

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity dropped = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
        level().addFreshEntity(dropped);
        return dropped;
    }

    /** 1 once the held weapon has had 20 / attack speed ticks since the last attack. */
    public float getAttackStrengthScale(float adjustTicks) {
        float delay = 20.0F / getMainHandItem().getItem().getAttackSpeed();
        return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + adjustTicks) / delay));
    }

    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        Item item = weapon.getItem();
        float scale = getAttackStrengthScale(0.5F);
        float damage = item.getAttackDamage() * (0.2F + 0.8F * scale * scale);
        if (target instanceof LivingEntity living && living.hurt(damageSources().playerAttack(this), damage)) {
            item.hurtEnemy(weapon, living, this);
            item.postHurtEnemy(weapon, living, this);
        }
        attackStrengthTicker = 0;
    }
}
