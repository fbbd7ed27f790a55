// Stand-in for the host (Minecraft): the server's level; it records the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SimpleParticleType> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist,
                             double yDist, double zDist, double speed) {
        particles.add(type);
        return count;
    }
}
