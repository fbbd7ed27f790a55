/*
 * Slows the target of a player's fully charged melee hit, playing a freeze-hurt sound at the
 * attacker and a snowflake and falling-water burst at the target. Uncharged hits and non-player
 * attackers go straight to the inherited postHurtEnemy.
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

public class FreezingFoilWeapon extends Item
{

    public FreezingFoilWeapon(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        Level level = pAttacker.level();
        if (pAttacker instanceof Player player) {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player); //Gets how charged the attack was

            // A reading of 1 or more counts as full charge; anything lower skips the sound,
            // particles and slowness alike.
            if(attackStrength >= 1) { //Only on a fully charged attack

                //Give the player a sound
                level.playSound(null,
                        pAttacker.getX(),
                        pAttacker.getY(),
                        pAttacker.getZ(),
                        SoundEvents.PLAYER_HURT_FREEZE,
                        SoundSource.PLAYERS,
                        1f, 1f);

                if (level instanceof ServerLevel serverLevel) {
                    double cx = pTarget.getX();
                    double cy = pTarget.getY() + 0.6;
                    // Both bursts are centred 0.6 blocks above the target's feet; the later
                    // arguments give count, per-axis spread and speed.
                    double cz = pTarget.getZ();

                    // Ice spray
                    serverLevel.sendParticles(ParticleTypes.SNOWFLAKE, cx, cy, cz, 40, 0.8, 0.6, 0.8, 0.12);

                    // Little water drips to sell impact
                    serverLevel.sendParticles(ParticleTypes.FALLING_WATER, cx, cy, cz, 12, 0.6, 0.5, 0.6, 0.02);
                }

                // 200 ticks is 10 seconds at 20 ticks per second, with amplifier 255; the false
                // flags hide ambient styling, particles and icon, and the attacker is passed as
                // the source.
                pTarget.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 255,
                        false, false, false), pAttacker);

            }

        }

        super.postHurtEnemy(pStack, pTarget, pAttacker);
    }

}
