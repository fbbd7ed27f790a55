/*
 * Poisons the target of a player's fully charged melee hit, adding a bee-sting sound at the
 * attacker and a spore and slime burst at the target. Uncharged hits and non-player attackers only
 * reach the inherited postHurtEnemy.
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

public class BeestingerWeapon extends Item
{

    public BeestingerWeapon(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        Level level = pAttacker.level();
        if (pAttacker instanceof Player player) {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player); //Gets how charged the attack was

            // A reading of 1 or more counts as full charge; anything lower skips the sound,
            // particles and poison alike.
            if(attackStrength >= 1) { //Only on a fully charged attack

                //Give the player a sound
                level.playSound(null,
                        pAttacker.getX(),
                        pAttacker.getY(),
                        pAttacker.getZ(),
                        SoundEvents.BEE_STING,
                        SoundSource.PLAYERS,
                        1f, 1f);

                if (level instanceof ServerLevel serverLevel) {
                    double cx = pTarget.getX();
                    // The centre is 0.6 blocks above the target's feet; the later arguments are
                    // count, per-axis spread and speed.
                    double cy = pTarget.getY() + 0.6;
                    double cz = pTarget.getZ();

                    // Spore-like puff
                    serverLevel.sendParticles(ParticleTypes.FALLING_SPORE_BLOSSOM, cx, cy, cz, 48, 0.8, 0.4, 0.6, 0.16);

                    // Little green droplets (like jelly/hive)
                    serverLevel.sendParticles(ParticleTypes.ITEM_SLIME, cx, cy, cz, 16, 0.6, 0.5, 0.6, 0.02);
                }

                // 100 ticks is 5 seconds at 20 ticks per second, and amplifier 2 is Poison III;
                // the three false flags turn off ambient styling, particles and icon, and the
                // attacker is recorded as the source.
                pTarget.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 2, false, false, false), pAttacker);

            }

        }

        // Reached whether or not the effect fired.
        super.postHurtEnemy(pStack, pTarget, pAttacker);
    }

}
