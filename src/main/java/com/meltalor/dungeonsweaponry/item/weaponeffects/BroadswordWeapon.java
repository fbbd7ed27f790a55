/*
 * Makes this sword's fully charged hits, on the server only, draw a curved crescent of gust
 * particles in front of the attacker, damage other living entities roughly ahead of them, and play
 * a sweep sound. The crescent is placed in a frame built from the look direction, a right axis and
 * an up axis, and each layer is pushed further forward than the one before. The reach of the
 * damage is derived from the crescent's radius and forward offsets. isTwoHanded is a plain type
 * test on a stack's item, used to recognise these swords.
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
import net.minecraft.world.phys.Vec3;

public class BroadswordWeapon extends Item {

// Controls
    private static final Mode MODE = Mode.LAYERED;

    public static boolean isTwoHanded(ItemStack stack) {
        // Matches this class and any subclass; an empty stack holds air, so it gives false.
        return stack.getItem() instanceof BroadswordWeapon;
    }

    public BroadswordWeapon(Properties properties) {
        super(properties);
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            float strength = AttackStrengthTracker.getAttackStrength(player);
            // Below full charge only the ordinary hit from super runs.
            if (strength >= 1.0f) {
                Level level = player.level();
                if (!level.isClientSide()) {
                    ServerLevel server = (ServerLevel) level;

                    double px = player.getX();
                    double py = player.getY() + 1.2;
                    double pz = player.getZ();

                    Vec3 forward = player.getLookAngle().normalize();

                    // Build a surface that actually faces the player:
                    // right = forward × worldUp  (horizontal axis, points left/right)
                    // up    = right × forward     (vertical axis, with camera pitch baked in)
                    Vec3 worldUp = new Vec3(0, 1, 0);
                    Vec3 right = forward.cross(worldUp);
                    // When the player looks almost straight up or down, forward is nearly parallel
                    // to worldUp, so their cross product has almost no length and no usable
                    // direction.
                    if (right.lengthSqr() < 1e-6) {
                        // Player looking straight up or down — fall back to a safe right
                        worldUp = new Vec3(1, 0, 0);
                        right = forward.cross(worldUp);
                    }
                    right = right.normalize();
                    // Perpendicular to both right and forward, so it tilts with the camera's
                    // pitch.
                    Vec3 up = right.cross(forward).normalize();

                    double radius = 1.6;
                    double thickness = 0.4;
                    int arcPoints = 32;

// Adjust these numbers to match your desired appearance
                    int layers;
                    double layerSpacing;
                    double initialBias;
                    if (MODE == Mode.INSTANT) {
                        layers = 6;
                        layerSpacing = 0.25;
                        initialBias = 0.6;
                    } else {
                        layers = 12;
                        layerSpacing = 0.18;
                        initialBias = 0.6;
                    }

                    double particleSpeed = 0.06;
                    double forwardBias = 0.8;
                    // No pitch control — stay vertical

// Precompute cos/sin for tiltDegrees rotation around the right axis
                    double tiltDegrees = 0.0;
                    double tiltRad = Math.toRadians(tiltDegrees);
                    double cosT = Math.cos(tiltRad);
                    double sinT = Math.sin(tiltRad);

                    for (int layer = 0; layer < layers; layer++) {
                        double layerForwardBias = initialBias + layer * layerSpacing;
                        for (int i = 0; i < arcPoints; i++) {
                            // Steps of 140/32 degrees: i = 0 gives -70 and i = 31 gives 65.625, so
                            // the arc stops just short of +70.
                            double angle = Math.toRadians(-70 + (140.0 / arcPoints) * i);
                            double localYOuter = Math.sin(angle) * radius;
                            double localFwdOuter = Math.cos(angle) * radius;
                            double localYInner = Math.sin(angle) * (radius - thickness);
                            double localFwdInner = Math.cos(angle) * (radius - thickness);

                            // Samples t = 0, 0.33, 0.66 and 0.99 from the inner to the outer edge;
                            // 1.32 ends the loop.
                            for (double t = 0.0; t <= 1.0; t += 0.33) {
                                double curFwd = localFwdInner + (localFwdOuter - localFwdInner) * t;
                                double curY = localYInner + (localYOuter - localYInner) * t;

                                // local coordinates (no pitch rotation)
                                double upComp = curY * cosT;    // contribution to 'up'
                                // With tiltDegrees at 0, sinT is 0 and cosT is 1, so every point
                                // stays in the forward/up plane.
                                double rightComp = curY * sinT;    // contribution to 'right' (tilt)
                                // At the arc's middle on layer 0 the outer point sits 1.6 + 0.6 +
                                // 0.8 = 3.0 blocks ahead.
                                double offsetFwd = curFwd + layerForwardBias + forwardBias;

                                double fx = px + forward.x * offsetFwd + up.x * upComp + right.x * rightComp;
                                double fy = py + forward.y * offsetFwd + up.y * upComp + right.y * rightComp;
                                double fz = pz + forward.z * offsetFwd + up.z * upComp + right.z * rightComp;
                                // One particle per call with no spread; LAYERED makes 12 × 32 × 4
                                // = 1536 calls per hit.
                                server.sendParticles(
                                        ParticleTypes.GUST,
                                        fx, fy, fz,
                                        1,
                                        0, 0, 0,
                                        particleSpeed
                                );
                            }
                        }
                    }

                    // 1.6 + 0.8 + 0.6 = 3.0, the reach of the first layer's front; inflate widens
                    // the box by that on every side.
                    double dmgRadius = radius + forwardBias + initialBias;
                    level.getEntitiesOfClass(
                                    LivingEntity.class,
                                    player.getBoundingBox().inflate(dmgRadius)
                            ).stream()
                            .filter(e -> e != player)
                            .filter(e -> {
                                Vec3 toEntity = e.position().subtract(player.position()).normalize();
                                Vec3 look = player.getLookAngle().normalize();
                                // A dot product above 0.3 keeps entities within about 72 degrees
                                // of the look direction.
                                return toEntity.dot(look) > 0.3;
                            })
                            .forEach(e -> e.hurt(
                                    player.damageSources().playerAttack(player),
                                    6.0f
                            ));

                    // A null player sends the sound to everyone nearby, the attacker included;
                    // volume 20 widens the range it is heard in and pitch 0.3 lowers it.
                    server.playSound(
                            null,
                            player.blockPosition(),
                            SoundEvents.PLAYER_ATTACK_SWEEP,
                            SoundSource.PLAYERS,
                            20.0f,
                            0.3f
                    );
                }
            }
        }
        // Runs on every hit, charged or not, so the normal item behaviour is kept.
        super.hurtEnemy(stack, target, attacker);
    }
    private enum Mode {
        INSTANT,
        LAYERED
    }

}
