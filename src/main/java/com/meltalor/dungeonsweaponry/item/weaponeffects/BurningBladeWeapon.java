/*
 * Sets the target of a player's fully charged melee hit on fire for four seconds, with a
 * flint-and-steel sound at the attacker and a lava and smoke burst at the target. This runs in
 * hurtEnemy rather than postHurtEnemy, and uncharged hits or non-player attackers only reach the
 * inherited method.
 */
package com.meltalor.dungeonsweaponry.item.weaponeffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BurningBladeWeapon extends Item
{

    public BurningBladeWeapon(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void hurtEnemy(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        Level level = pAttacker.level();
        if (pAttacker instanceof Player player) {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player); //Gets how charged the attack was

            // Full charge means a reading of 1 or more; below that, the sound, particles and fire
            // are all skipped.
            if(attackStrength >= 1) { //Only on a fully charged attack

                //Give the player a sound
                level.playSound(null,
                        pAttacker.getX(),
                        pAttacker.getY(),
                        pAttacker.getZ(),
                        SoundEvents.FLINTANDSTEEL_USE,
                        SoundSource.PLAYERS,
                        1f, 1f);

                // Only a ServerLevel can broadcast particles to clients, so this branch is skipped
                // on the client while the sound and ignition still run.
                if (level instanceof ServerLevel serverLevel) {
                    double cx = pTarget.getX();
                    double cy = pTarget.getY() + 0.6;
                    double cz = pTarget.getZ();

                    // Lava-like spray
                    serverLevel.sendParticles(ParticleTypes.LANDING_LAVA, cx, cy, cz, 64, 0.8, 0.6, 0.8, 0.12);

                    // Little smoke puff to sell impact
                    serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, cx, cy, cz, 12, 0.6, 0.5, 0.6, 0.02);
                }

                pTarget.igniteForSeconds(4);

            }

        }

        super.hurtEnemy(pStack, pTarget, pAttacker);
    }

}
