// Stand-in for the host (Minecraft): the client's particle engine; only its registration type is used.
package net.minecraft.client.particle;

public final class ParticleEngine {
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private ParticleEngine() { }
}
