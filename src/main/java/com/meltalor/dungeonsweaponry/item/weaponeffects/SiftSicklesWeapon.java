/*
 * Heals the attacking player after a fully charged melee hit, playing a softer end-portal sound at
 * the player and bursting end-rod sparks and hearts at the target. Uncharged hits and non-player
 * attackers only reach the inherited postHurtEnemy, and the target itself gets no effect here.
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

public class SiftSicklesWeapon extends Item
{

    public SiftSicklesWeapon(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        Level level = pAttacker.level();
        if (pAttacker instanceof Player player) {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player); //Gets how charged the attack was

            // A reading of 1 or more counts as full charge; lower values skip the sound, particles
            // and healing.
            if(attackStrength >= 1) { //Only on a fully charged attack

                //Give the player a sound
                level.playSound(null,
                        pAttacker.getX(),
                        pAttacker.getY(),
                        pAttacker.getZ(),
                        SoundEvents.END_PORTAL_SPAWN,
                        SoundSource.PLAYERS,
                        0.6f, 1f);

                // Skipped on the client; only a ServerLevel broadcasts particles.
                if (level instanceof ServerLevel serverLevel)
                {
                    double cx = pTarget.getX();
                    double cy = pTarget.getY() + 0.6;
                    double cz = pTarget.getZ();

                    // End sparks/portal glow
                    serverLevel.sendParticles(ParticleTypes.END_ROD, cx, cy, cz, 48, 0.8, 0.4, 0.6, 0.16);

                    // Some heart particles for a positive note
                    serverLevel.sendParticles(ParticleTypes.HEART, cx, cy, cz, 16, 0.6, 0.5, 0.6, 0.02);
                }


                // 60 ticks is 3 seconds, and amplifier 1 is Regeneration II, weaker than the
                // cleaver's amplifier 2; it is applied to the player with no source, and the false
                // flags hide ambient styling, particles and icon.
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1,
                        false, false, false));

            }

        }

        super.postHurtEnemy(pStack, pTarget, pAttacker);
    }

}
