/*
 * Declares the mod's particle types in a deferred register for the game's particle-type registry
 * under the "dungeonsweaponry" namespace, so each type is built only when registration runs.
 */
package com.meltalor.dungeonsweaponry.particles;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParticlesInit {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "dungeonsweaponry");

    /**
     * The false argument leaves the client's particle limiter in effect, and the supplier returns
     * the type only after registration has happened.
     */
    public static final Supplier<SimpleParticleType> RED_SMOKE =
            PARTICLE_TYPES.register("red_smoke", () -> new SimpleParticleType(false));

    private ParticlesInit() { }
}
