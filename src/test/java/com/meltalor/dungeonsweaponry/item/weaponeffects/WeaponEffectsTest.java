/*
 * Checks each special weapon's on-hit extras. Every test places mobs in a fresh level, gives a
 * player the weapon, ticks the player so the swing recharges, and attacks a mob 1.5 blocks ahead.
 * Every mob starts at 20 health, so damage is read as 20 minus the remaining health. Bystanders
 * are added before the hit so that a sweep or push can reach them, and the attacker field keeps
 * the last player so tests can check effects on it. The last test confirms that weak player hits
 * and hits by mobs trigger none of the extras.
 */
package com.meltalor.dungeonsweaponry.item.weaponeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.meltalor.dungeonsweaponry.item.ItemInit;
import com.meltalor.dungeonsweaponry.particles.ParticlesInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A player at the origin facing +z hits a mob 1.5 blocks ahead. */
class WeaponEffectsTest {
    /**
     * Not final: the last test swaps in a new level for each case, and mob() and player() add
     * entities to whichever level is current.
     */
    private ServerLevel level = new ServerLevel();
    private ServerPlayer attacker;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * y is always 0, so every entity stands on one plane.
     */
    private LivingEntity mob(double x, double z) {
        LivingEntity mob = new LivingEntity(level);
        mob.setPos(x, 0, z);
        level.addFreshEntity(mob);
        return mob;
    }

    private ServerPlayer player(DeferredItem<Item> weapon, int ticks) {
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(weapon.get()));
        // The ticks let the swing recharge: 40 in chargedHit, 0 for a weak hit. The tracker stores
        // the charge as the attack begins.
        for (int tick = 0; tick < ticks; tick++) player.tick();
        return player;
    }

    /** Hits a mob with a fully charged swing and returns the mob. */
    private LivingEntity chargedHit(DeferredItem<Item> weapon) {
        LivingEntity target = mob(0, 1.5);
        attacker = player(weapon, 40);
        attacker.attack(target);
        return target;
    }

    private void assertSweepHurtsFrontOnly(DeferredItem<Item> weapon, float damage, SimpleParticleType particle) {
        // The front mob stands one block past the target. The one at z -2 is behind a player
        // facing +z, so only the first is inside the sweep.
        LivingEntity front = mob(0, 2.5);
        LivingEntity behind = mob(0, -2);
        chargedHit(weapon);
        // The front mob must lose exactly the sweep damage, for example 20 - 4 = 16 health for the
        // wrecker, within a small float tolerance.
        assertEquals(20 - damage, front.getHealth(), 1.0E-4);
        assertEquals(20, behind.getHealth());
        assertTrue(level.particles.contains(particle));
    }

    private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        // Compares whole instances, so the effect, the duration in ticks and the amplifier must
        // all match. A missing effect gives null and fails.
        assertEquals(new MobEffectInstance(effect, duration, amplifier), entity.getActiveEffects().get(effect));
    }

    @Test
    void fullChargeRapierHitDealsSix() {
        assertEquals(20 - 6, chargedHit(ItemInit.RAPIER).getHealth(), 1.0E-4);
    }

    @Test
    void namelessBladeWithersAndWeakensTarget() {
        LivingEntity target = chargedHit(ItemInit.NAMELESS_BLADE);
        assertEffect(target, MobEffects.WITHER, 200, 0);
        assertEffect(target, MobEffects.WEAKNESS, 300, 0);
    }

    @Test
    void highlandAxePushesTargetAndHurtsNeighboursButNotAttacker() {
        LivingEntity neighbour = mob(2, 1.5);
        LivingEntity target = chargedHit(ItemInit.HIGHLAND_AXE);
        // The target, ahead on +z, is pushed further along +z, and the neighbour at x 2 is pushed
        // along +x; both move away from the player.
        assertTrue(target.getDeltaMovement().z > 0);
        assertTrue(neighbour.getDeltaMovement().x > 0);
        assertTrue(neighbour.getHealth() < 20);
        // assertSame on Vec3.ZERO means the attacker's motion was never replaced by any other
        // vector, not merely that it is zero.
        assertSame(Vec3.ZERO, attacker.getDeltaMovement());
        assertEquals(20, attacker.getHealth());
        assertTrue(level.particles.contains(ParticleTypes.CLOUD));
    }

    @Test
    void freezingFoilSlowsTarget() {
        assertEffect(chargedHit(ItemInit.FREEZING_FOIL), MobEffects.SLOWNESS, 200, 255);
    }

    @Test
    void firebrandSetsTargetOnFireWithFlames() {
        // Both fire weapons give 80 ticks of fire; the particle is what tells them apart.
        assertEquals(80, chargedHit(ItemInit.FIREBRAND).getRemainingFireTicks());
        assertTrue(level.particles.contains(ParticleTypes.FLAME));
    }

    @Test
    void redstoneWreckerHurtsMobsInFrontOnlyAndSendsRedSmoke() {
        assertSweepHurtsFrontOnly(ItemInit.REDSTONE_WRECKER, 4, ParticlesInit.RED_SMOKE.get());
    }

    @Test
    void beestingerPoisonsTarget() {
        assertEffect(chargedHit(ItemInit.BEESTINGER), MobEffects.POISON, 100, 2);
    }

    @Test
    void burningBladeSetsTargetOnFireWithLava() {
        assertEquals(80, chargedHit(ItemInit.BURNING_BLADE).getRemainingFireTicks());
        assertTrue(level.particles.contains(ParticleTypes.LANDING_LAVA));
    }

    @Test
    void siftSicklesRegenerateAttacker() {
        // The regeneration goes to the attacker. The target itself must have no effects at all.
        assertTrue(chargedHit(ItemInit.SIFT_SICKLES).getActiveEffects().isEmpty());
        assertEffect(attacker, MobEffects.REGENERATION, 60, 1);
    }

    @Test
    void venomousFangPoisonsTarget() {
        assertEffect(chargedHit(ItemInit.VENOMOUS_FANG), MobEffects.POISON, 100, 2);
    }

    @Test
    void cacaphonousCleaverRegeneratesAttacker() {
        assertTrue(chargedHit(ItemInit.CACAPHONUS_CLEAVER).getActiveEffects().isEmpty());
        // Amplifier 2 here, against 1 for the sickles, tells the two regenerating weapons apart.
        assertEffect(attacker, MobEffects.REGENERATION, 60, 2);
    }

    @Test
    void broadswordSweepHurtsMobsInFrontOnly() {
        assertSweepHurtsFrontOnly(ItemInit.BROADSWORD, 6, ParticleTypes.GUST);
    }

    @Test
    void weakHitsAndNonPlayerHitsLeaveOnlyPlainDamage() {
        List<DeferredItem<Item>> weapons = List.of(ItemInit.NAMELESS_BLADE, ItemInit.HIGHLAND_AXE,
                ItemInit.FREEZING_FOIL, ItemInit.FIREBRAND, ItemInit.REDSTONE_WRECKER, ItemInit.BEESTINGER,
                ItemInit.BURNING_BLADE, ItemInit.SIFT_SICKLES, ItemInit.VENOMOUS_FANG,
                ItemInit.CACAPHONUS_CLEAVER, ItemInit.BROADSWORD);
        for (DeferredItem<Item> weapon : weapons) {
            for (boolean byPlayer : new boolean[] { true, false }) {
                // A new level per case clears entities, particles and sounds, so each check sees
                // only this one hit.
                level = new ServerLevel();
                LivingEntity target = mob(0, 1.5);
                // The bystander sits one block beyond the target and half a block to the side,
                // where a sweep or push would reach it.
                LivingEntity bystander = mob(0.5, 2.5);
                LivingEntity hitter;
                if (byPlayer) {
                    // Zero ticks leaves the swing uncharged, so this is the weak hit.
                    ServerPlayer player = player(weapon, 0);
                    player.attack(target);
                    hitter = player;
                } else {
                    // A mob hitter calls the item's two hooks directly, in the order the game runs
                    // them, so the extras must check for a player themselves.
                    hitter = mob(0, 0);
                    ItemStack stack = new ItemStack(weapon.get());
                    weapon.get().hurtEnemy(stack, target, hitter);
                    weapon.get().postHurtEnemy(stack, target, hitter);
                }
                String where = weapon.getKey().identifier() + (byPlayer ? " weak hit" : " mob hit");
                assertTrue(target.getActiveEffects().isEmpty() && hitter.getActiveEffects().isEmpty(), where);
                assertEquals(0, target.getRemainingFireTicks(), where);
                // assertSame on Vec3.ZERO shows that no knockback vector was ever set on the
                // target.
                assertSame(Vec3.ZERO, target.getDeltaMovement(), where);
                assertEquals(20, bystander.getHealth(), where);
                // Sounds are checked too, so an extra that only plays a sound still fails.
                assertTrue(level.particles.isEmpty() && level.sounds.isEmpty(), where);
            }
        }
    }
}
