/*
 * Heals the attacking player, rather than harming the target, after a fully charged melee hit. It
 * plays a low-pitched enderman hurt sound at the player, bursts mycelium and enchant particles at
 * the target and grants Regeneration. Uncharged hits and non-player attackers only reach the
 * inherited postHurtEnemy.
 */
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

public class CacaphonusCleaverWeapon extends Item
{

    public CacaphonusCleaverWeapon(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        Level level = pAttacker.level();
        if (pAttacker instanceof Player player) {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player); //Gets how charged the attack was

            // A reading of 1 or more counts as full charge; lower values skip every effect below.
            if(attackStrength >= 1) { //Only on a fully charged attack

                //Give the player a sound
                level.playSound(null,
                        pAttacker.getX(),
                        pAttacker.getY(),
                        pAttacker.getZ(),
                        SoundEvents.ENDERMAN_HURT,
                        SoundSource.PLAYERS,
                        1f, -3f);

                if (level instanceof ServerLevel serverLevel) {
                    double cx = pTarget.getX();
                    double cy = pTarget.getY() + 0.6;
                    double cz = pTarget.getZ();

                    // Mycelium spores (green/brown tones)
                    serverLevel.sendParticles(ParticleTypes.MYCELIUM, cx, cy, cz, 64, 0.8, 0.4, 0.6, 0.16);

                    // Enchanting sparkles to sell “otherworld” feel
                    serverLevel.sendParticles(ParticleTypes.ENCHANT, cx, cy, cz, 32, 0.6, 0.5, 0.6, 0.12);
                }

                // 60 ticks is 3 seconds at 20 ticks per second, and amplifier 2 is Regeneration
                // III; it goes on the player with no source entity, and the false flags hide
                // ambient styling, particles and icon.
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 2, false, false, false));

            }

        }

        // Reached on every path.
        super.postHurtEnemy(pStack, pTarget, pAttacker);
    }

}
