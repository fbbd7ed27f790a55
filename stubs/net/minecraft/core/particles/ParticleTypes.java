// Stand-in for the host (Minecraft): the vanilla particles the weapons send.
package net.minecraft.core.particles;

/**
 * None of these is registered in BuiltInRegistries.PARTICLE_TYPE here, so getResourceKey finds no
 * key for them, unlike Minecraft, where each has its vanilla id.
 */
public final class ParticleTypes {
    public static final SimpleParticleType CLOUD = new SimpleParticleType(false);
    public static final SimpleParticleType CRIT = new SimpleParticleType(false);
    public static final SimpleParticleType ENCHANT = new SimpleParticleType(false);
    public static final SimpleParticleType END_ROD = new SimpleParticleType(false);
    public static final SimpleParticleType FALLING_SPORE_BLOSSOM = new SimpleParticleType(false);
    public static final SimpleParticleType FALLING_WATER = new SimpleParticleType(false);
    public static final SimpleParticleType FLAME = new SimpleParticleType(false);
    public static final SimpleParticleType GUST = new SimpleParticleType(false);
    public static final SimpleParticleType HEART = new SimpleParticleType(false);
    public static final SimpleParticleType ITEM_SLIME = new SimpleParticleType(false);
    public static final SimpleParticleType LANDING_LAVA = new SimpleParticleType(false);
    public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType(false);
    public static final SimpleParticleType MYCELIUM = new SimpleParticleType(false);
    public static final SimpleParticleType NOXIOUS_GAS_CLOUD = new SimpleParticleType(false);
    public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType(false);
    public static final SimpleParticleType WHITE_SMOKE = new SimpleParticleType(false);

    private ParticleTypes() { }
}
