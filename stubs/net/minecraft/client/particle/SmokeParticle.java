// Stand-in for the host (Minecraft): the vanilla smoke particle; nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public final class SmokeParticle {
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }
    }

    private SmokeParticle() { }
}
