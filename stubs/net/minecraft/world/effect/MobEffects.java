// Stand-in for the host (Minecraft): the vanilla status effects the weapons give.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect REGENERATION = new MobEffect("regeneration");
    public static final MobEffect SLOWNESS = new MobEffect("slowness");
    public static final MobEffect WEAKNESS = new MobEffect("weakness");
    public static final MobEffect WITHER = new MobEffect("wither");

    private MobEffects() { }
}
