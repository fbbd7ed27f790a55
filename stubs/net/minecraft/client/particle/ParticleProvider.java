// Stand-in for the host (Minecraft): makes the client-side particles of one type.
package net.minecraft.client.particle;

public interface ParticleProvider<T> {
}
