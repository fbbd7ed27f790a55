package com.meltalor.dungeonsweaponry.item.weaponeffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * On-hit item: after a fully charged swing, plays a sound, emits a burst of
 * {@link ParticleTypes#NOXIOUS_GAS_CLOUD} around the struck mob and applies
 * 5 seconds of Poison III.
 */
public class VenomousFangWeapon extends Item {
    public VenomousFangWeapon(Properties properties) {
        super(properties);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = attacker.level();

        // Only players have a charge meter, so other attackers skip the whole effect.
        if (attacker instanceof Player player) {
            // The scale runs from 0 to 1 and only reaches 1 when the swing is fully charged.
            float power = AttackStrengthTracker.getAttackStrength(player);
            if (power >= 1f) {
                // A null player means the sound goes to every nearby listener, the attacker
                // included.
                level.playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(),
                        SoundEvents.BAMBOO_BREAK, SoundSource.PLAYERS, 1f, 1f);

                // Particle bursts are sent only from the server level, which broadcasts them to
                // clients.
                if (level instanceof ServerLevel server) {
                    double cx = target.getX();
                    double cy = target.getY() + 0.6;
                    double cz = target.getZ();

                    // Big gas cloud burst over the target, plus drip particles
                    server.sendParticles(ParticleTypes.NOXIOUS_GAS_CLOUD,
                            cx, cy, cz, 48, 0.8, 0.4, 0.6, 0.16);
                    server.sendParticles(ParticleTypes.ITEM_SLIME,
                            cx, cy, cz, 16, 0.6, 0.5, 0.6, 0.02);
                }

                // 5-second Poison III, once per charged swing.
                target.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 2, false, false, false), attacker);
            }
        }

        super.postHurtEnemy(stack, target, attacker);
    }
}
