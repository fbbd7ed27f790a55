/*
 * Curses the target of a player's fully charged melee hit with Wither and Weakness, after a quiet,
 * low-pitched wither hurt sound at the attacker and a mycelium and crit burst at the target.
 * Uncharged hits and non-player attackers only reach the inherited postHurtEnemy.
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

public class NamelessBladeWeapon extends Item
{

    public NamelessBladeWeapon(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        Level level = attacker.level();

        if (attacker instanceof Player player)
        {

            float attackStrength = AttackStrengthTracker.getAttackStrength(player);


            // A reading of 1 or more counts as full charge; lower readings skip every effect in
            // this block.
            if(attackStrength >= 1)
            {

                level.playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(), SoundEvents.WITHER_HURT, SoundSource.PLAYERS, 0.5f, -3f);

                if (level instanceof ServerLevel serverLevel) {
                    double cx = target.getX();
                    double cy = target.getY() + 0.6;
                    double cz = target.getZ();

                    // Dark spores around the target
                    serverLevel.sendParticles(ParticleTypes.MYCELIUM, cx, cy, cz, 40, 0.8, 0.6, 0.8, 0.2);

                    // Little crit sparks to sell “curse” vibe
                    serverLevel.sendParticles(ParticleTypes.CRIT, cx, cy, cz, 12, 0.6, 0.5, 0.6, 0.02);
                }

                // The two-argument constructor leaves amplifier 0, so both effects are level I:
                // Wither for 200 ticks (10 seconds) and Weakness for 300 ticks (15 seconds), each
                // with the attacker as source.
                target.addEffect(new MobEffectInstance(MobEffects.WITHER, 200), attacker);
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300), attacker);
                
            }
        }

        // Reached on every path.
        super.postHurtEnemy(stack, target, attacker);
    }
}
