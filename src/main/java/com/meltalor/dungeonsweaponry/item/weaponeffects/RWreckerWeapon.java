package com.meltalor.dungeonsweaponry.item.weaponeffects;

import com.meltalor.dungeonsweaponry.particles.ParticlesInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * On a fully charged player hit, server side, this draws a half-ring of red and white smoke in
 * front of the player. It then deals 4.0 damage to living entities in a forward cone and plays a
 * ground smash sound.
 */
public class RWreckerWeapon extends Item
{
    // Toggle between two variants:
    // Mode.INSTANT -> few layers, appears nearly instant
    // Mode.LAYERED -> more layers => looks like a visible bow
    private static final Mode MODE = Mode.LAYERED; // change to INSTANT for near-instant version

    private enum Mode { INSTANT, LAYERED }

    public RWreckerWeapon(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            float strength = AttackStrengthTracker.getAttackStrength(player);
            if (strength >= 1.0F) {
                Level level = player.level();
                // The particles, damage and sound all come from the server.
                if (!level.isClientSide()) { // server authoritative

                    // Reached only when not client side, where the level is a ServerLevel.
                    ServerLevel server = (ServerLevel) level;

                    // Compute player basis (position + horizontal forward + right + up)
                    double px = player.getX();
                    double py = player.getY() + 1.2;
                    double pz = player.getZ();

                    // This is a horizontal unit vector from yaw alone, ignoring pitch; yaw 0 gives
                    // (0, 0, 1). right is forward turned 90 degrees in the horizontal plane.
                    Vec3 forward = new Vec3(
                            -Math.sin(Math.toRadians(player.getYRot())),
                            0,
                            Math.cos(Math.toRadians(player.getYRot()))
                    ).normalize();

                    Vec3 right = new Vec3(-forward.z, 0, forward.x).normalize();
                    Vec3 up = new Vec3(0, 1, 0);

                    // Geometry controls — this defines the visual "bow"
                    double radius = 1.6;           // outer radius of the bow
                    double thickness = 0.4;        // thickness of the visible ribbon / feather band
                    // Keep this at 2 or more, because the angle step divides by arcPoints - 1.
                    int arcPoints = 32;            // angular samples across the arc (more = smoother)

                    int layers;           // number of travel layers (more = longer effect)
                    double layerSpacing;  // how much forward distance each layer is separated by
                    double initialBias;   // where the first layer starts relative to the player (forward)

                    if (MODE == Mode.INSTANT) {
                        layers = 2;               // few layers => nearly instant
                        layerSpacing = 0.25;
                        initialBias = 0.6;
                    } else {
                        layers = 10;               // many layers => visible travel (feels like a moving bow)
                        layerSpacing = 0.18;
                        initialBias = 0.6;
                    }

                    double particleSpeed = 0.06;   // speed of the white smoke wisps
                    double forwardBias = 0.8;      // push the bow in front of the player's hitbox
                    double tiltDegrees = 0.0;      // bow plane tilt (currently not applied)

                    double tiltRad = Math.toRadians(tiltDegrees);
                    double cosT = Math.cos(tiltRad);
                    double sinT = Math.sin(tiltRad);

                    // Emit particles as a bow (layered sheets)
                    for (int layer = 0; layer < layers; layer++) {
                        // Each layer sends 32 * 4 * 2 = 256 particles, so LAYERED sends 2560 per
                        // hit and INSTANT 512. In LAYERED, layer 9 starts 0.6 + 9 * 0.18 = 2.22
                        // ahead.
                        double layerForwardBias = initialBias + layer * layerSpacing;

                        // local coordinates in plane (run from -90 deg -> +90 deg => half circle)
                        for (int i = 0; i < arcPoints; i++) {
                            // Both ends are included: i = 0 gives -90 and i = 31 gives +90, in
                            // steps of 180/31 ≈ 5.8 degrees.
                            double angle = Math.toRadians(-90.0 + (180.0 / (arcPoints - 1)) * i);

                            // create thickness: outer and inner edge of the ribbon
                            // (sin component runs sideways, cos component runs forward)
                            double localYOuter = Math.sin(angle) * (radius);
                            double localFwdOuter = Math.cos(angle) * (radius);

                            // The inner edge radius is 1.6 - 0.4 = 1.2. The t loop takes 0, 0.33,
                            // 0.66 and 0.99, so four samples stop just short of the outer edge.
                            double localYInner = Math.sin(angle) * (radius - thickness);
                            double localFwdInner = Math.cos(angle) * (radius - thickness);

                            // sample across local thickness (a few offsets)
                            for (double t = 0.0; t <= 1.0; t += 0.33) {
                                // interpolate between inner and outer to fill thickness
                                double curFwd = localFwdInner + (localFwdOuter - localFwdInner) * t;
                                double curRight = localYInner + (localYOuter - localYInner) * t;

                                // convert local coords to world using forward/right basis
                                double offsetFwd = curFwd + layerForwardBias + (forwardBias);

                                // For example, layer 0 at angle 0 on the outer edge is 1.6 + 0.6 +
                                // 0.8 = 3.0 blocks ahead. At ±90 degrees the ribbon is 1.6 to the
                                // side and 1.4 ahead.
                                double fx = px + forward.x * offsetFwd + right.x * curRight;
                                double fy = player.getY() + 0.15; // baseline vertical base so bow sits near player's feet
                                double fz = pz + forward.z * offsetFwd + right.z * curRight;

                                // emit a few particles along the ribbon for visibility
                                server.sendParticles(ParticlesInit.RED_SMOKE.get(),
                                        fx, fy, fz,
                                        1,
                                        0.08, 0.02, 0.08, // small spread
                                        0.025); // speed jitter
                                // ambient wisps for texture
                                server.sendParticles(ParticleTypes.WHITE_SMOKE, fx, fy, fz, 1, 0.02, 0.01, 0.02, particleSpeed);
                            }
                        }
                    }

                    // Apply damage to entities hit by this bow sweep (simple AoE in front)
                    level.getEntitiesOfClass(LivingEntity.class,
                            player.getBoundingBox().inflate(radius + forwardBias + initialBias))
                            .stream()
                            .filter(e -> e != player)
                            .filter(e -> {
                                // test if target is roughly in front of the player:
                                Vec3 toEntity = e.position().subtract(player.position()).normalize();
                                // simple angular test — dot of look direction and direction to the entity
                                // produce wide tolerance because bow is layered visually
                                Vec3 look = player.getLookAngle().normalize();
                                // The box is the player's hitbox grown 3.0 (1.6 + 0.8 + 0.6) each
                                // way in both modes, because layerSpacing is not in it. toEntity
                                // is measured feet to feet while the look vector includes pitch.
                                // Only the player is filtered, so the struck target is damaged
                                // again if it is in front.
                                double dot = toEntity.dot(look);
                                // 0.30 keeps entities within about 72.5 degrees of the look
                                // direction.
                                return dot > 0.30; // adjust sensitivity: larger = narrower arc
                            })
                            .forEach(entity -> entity.hurt(player.damageSources().playerAttack(player), 4.0F));

                    // play a smash sound on the ground for punch
                    server.playSound(null, player.blockPosition(), SoundEvents.MACE_SMASH_GROUND, SoundSource.PLAYERS, 20.0F, 0.3F);
                }
            }
        }

        // Reached for every hit, charged or not.
        super.hurtEnemy(stack, target, attacker);
    }
}
