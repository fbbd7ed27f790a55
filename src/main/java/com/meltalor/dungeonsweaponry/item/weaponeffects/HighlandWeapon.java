package com.meltalor.dungeonsweaponry.item.weaponeffects;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * On a fully charged player hit, server side only, the target is pushed away from the attacker.
 * Six cloud rings are drawn around it, then other living entities nearby are knocked back and take
 * magic damage, weaker farther out.
 */
public class HighlandWeapon extends Item
{

    public HighlandWeapon(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        Level level = attacker.level();

        if (attacker instanceof Player player && !attacker.level().isClientSide()) // run logic only on server
        {
            float attackStrength = AttackStrengthTracker.getAttackStrength(player);


            // This early exit must call super itself, because the return skips the call at the
            // end.
            if(attackStrength < 1)
            {
                super.postHurtEnemy(stack, target, attacker);
                return;
            }

            level.playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.WIND_CHARGE_BURST, SoundSource.PLAYERS, 1f, 1f);

            // Direct target knockback parameters
            double directHitVertical = 0.5;

            // push horizontally away from attacker, with small upward boost
            Vec3 dir = target.position().subtract(attacker.position());

            // This avoids normalizing a near-zero vector when attacker and target are under 0.01
            // blocks apart. Only x and z of the unit vector are used, so the horizontal push is at
            // most 0.6 and shrinks when their heights differ.
            if (dir.lengthSqr() > 1.0e-4) {
                Vec3 norm = dir.normalize();
                double directStrength = 0.6; // tweak if needed
                target.push(norm.x * directStrength, directHitVertical, norm.z * directStrength);
            } else {
                // fallback — just give an upward kick
                target.push(0, directHitVertical, 0);
            }

            if (level instanceof ServerLevel serverLevel)
            {
                // -- tuning params --
                int points = 24;             // number of particle points per ring (higher => rounder)
                int rings = 6;               // number of concentric rings
                double baseRadius = 0.8;     // radius of the innermost ring
                double step = 0.4;           // distance between rings
                double ringThickness = 0.8;  // how wide the knockback band is radially
                // --------------------

                double cx = target.getX();
                double cy = target.getY() + 0.5;
                double cz = target.getZ();

                // Draw rings of particles (outward movement to visualize shockwave)
                for (int ring = 0; ring < rings; ++ring) {
                    // The radii are 0.8, 1.2, 1.6, 2.0, 2.4 and 2.8.
                    double radius = baseRadius + ring * step;
                    for (int i = 0; i < points; ++i) {
                        double angle = (2 * Math.PI / points) * i;
                        double px = cx + radius * Math.cos(angle);
                        double pz = cz + radius * Math.sin(angle);
                        serverLevel.sendParticles(ParticleTypes.CLOUD,
                                px,
                                cy,
                                pz,
                                1,
                                (Math.cos(angle) * 0.02),
                                0.02,
                                (Math.sin(angle) * 0.02),
                                0.0);
                    }
                }

                // Now apply AoE knockback to nearby living entities (inside the outermost ring + band)
                double maxEffectRadius = baseRadius + (rings - 1) * step + ringThickness + 0.5;
                // maxEffectRadius is 0.8 + 5 * 0.4 + 0.8 + 0.5 = 4.1, so the box is 8.2 by 8.2
                // across and 4 tall around the ring center.
                AABB area = new AABB(cx - maxEffectRadius, cy - 2.0, cz - maxEffectRadius,
                        cx + maxEffectRadius, cy + 2.0, cz + maxEffectRadius);

                // Only the attacker is excluded. The struck target is found too, but it sits at
                // the center with dist 0 and is skipped below, so it only gets the direct push.
                List<LivingEntity> entities = serverLevel.getEntitiesOfClass(LivingEntity.class, area,
                        e -> e != attacker);

                // Base knockback strength and vertical lift for AoE entities
                double minKb = 0.3; // far edge
                double maxKb = 3.0; // near edge
                double maxVertical = 2.0; // vertical lift near max strength

                // compute per-ring distances for the band test
                double[] ringRadii = new double[rings];
                for (int r = 0; r < rings; r++) ringRadii[r] = baseRadius + r * step;

                // damage parameters
                float minDamage = 0.0f; // far edge
                float maxDamage = 4.0f; // near edge

                for (LivingEntity e : entities)
                {
                    double dx = e.getX() - cx;
                    double dz = e.getZ() - cz;
                    double dist = Math.sqrt(dx * dx + dz * dz);
                    // dist must be above zero because it is divided by for the direction. The box
                    // corners reach past 4.1; this trims the area to a circle.
                    if (dist <= 1.0e-4 || dist > maxEffectRadius) continue;

                    // find minimal radial distance to any ring circle
                    double minDelta = Double.MAX_VALUE;
                    // The rings are 0.4 apart and the band is 0.8 wide, so every distance up to
                    // 3.6 passes the band test; only 3.6 to 4.1 is dropped.
                    for (double rr : ringRadii) {
                        double delta = Math.abs(dist - rr);
                        if (delta < minDelta) minDelta = delta;
                    }

                    // Only apply knockback if inside the ring band
                    if (minDelta <= ringThickness)
                    {
                        // influence from ring band (near ring => stronger)
                        double influence = 1.0 - (minDelta / ringThickness); // 1 inside ring center, 0 at band edge
                        // additional radial falloff toward world radius (keeps farthest weaker)
                        double radialFalloff = 1.0 - (dist / maxEffectRadius);
                        radialFalloff = Math.max(0.0, radialFalloff);
                        // For example, at dist 2.0 on a ring, influence is 1 and falloff is 1 -
                        // 2.0/4.1 ≈ 0.51. Strength is then ≈ 0.3 + 2.7 * 0.51 ≈ 1.68, lift ≈ 1.02
                        // and damage ≈ 2.05. Since dist > 0, finalInfluence stays below 1, so
                        // maxKb and maxDamage are never fully reached.
                        double finalInfluence = influence * radialFalloff;

                        double strength = minKb + (maxKb - minKb) * finalInfluence;
                        double yLift = maxVertical * finalInfluence;

                        double nx = dx / dist;
                        double nz = dz / dist;

                        // apply velocity impulse (server-side authoritative)
                        e.push(nx * strength, yLift, nz * strength);

                        // apply magical damage proportional to finalInfluence
                        float damageToApply = (float) (minDamage + (maxDamage - minDamage) * finalInfluence);
                        // With minDamage 0, damage is zero only at the exact band edge, and that
                        // case is skipped.
                        if (damageToApply > 0.0f) {
                            e.hurt(attacker.damageSources().magic(), damageToApply);
                        }
                    }
                }
            }
        }

        // Reached for weak hits on the client and for non-player attackers as well.
        super.postHurtEnemy(stack, target, attacker);
    }
}
