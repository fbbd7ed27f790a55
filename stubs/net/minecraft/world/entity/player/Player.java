// Stand-in for the host (Minecraft): a player, with an inventory and a charged melee attack.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /** Ticks since the last attack. */
    protected int attackStrengthTicker;

    public Player(Level level) {
        super(level);
    }

    /** The main hand is the inventory's selected slot, the off-hand a slot of its own. */
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.items[inventory.selected] : inventory.offhand;
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items[inventory.selected] = stack;
        else inventory.offhand = stack;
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

    /** In the host's order: the event, the strength read and reset, the hurt, then the item's hooks. */
    public void attack(Entity target) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this)).isCanceled()) return;
        ItemStack weapon = getMainHandItem();
        Item item = weapon.getItem();
        float scale = getAttackStrengthScale(0.5F);
        float damage = item.getAttackDamage() * (0.2F + 0.8F * scale * scale);
        attackStrengthTicker = 0;
        if (target instanceof LivingEntity living && living.hurt(damageSources().playerAttack(this), damage)) {
            item.hurtEnemy(weapon, living, this);
            item.postHurtEnemy(weapon, living, this);
        }
    }
}
