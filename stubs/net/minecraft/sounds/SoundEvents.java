// Stand-in for the host (Minecraft): the vanilla sounds the weapons play.
package net.minecraft.sounds;

/**
 * These are not registered and their names lack the minecraft namespace, unlike Minecraft's sound
 * events.
 */
public final class SoundEvents {
    public static final SoundEvent BAMBOO_BREAK = new SoundEvent("block.bamboo.break");
    public static final SoundEvent BEE_STING = new SoundEvent("entity.bee.sting");
    public static final SoundEvent END_PORTAL_SPAWN = new SoundEvent("block.end_portal.spawn");
    public static final SoundEvent ENDERMAN_HURT = new SoundEvent("entity.enderman.hurt");
    public static final SoundEvent FLINTANDSTEEL_USE = new SoundEvent("item.flintandsteel.use");
    public static final SoundEvent MACE_SMASH_GROUND = new SoundEvent("item.mace.smash_ground");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = new SoundEvent("entity.player.attack.sweep");
    public static final SoundEvent PLAYER_HURT_FREEZE = new SoundEvent("entity.player.hurt_freeze");
    public static final SoundEvent WIND_CHARGE_BURST = new SoundEvent("entity.wind_charge.wind_burst");
    public static final SoundEvent WITHER_HURT = new SoundEvent("entity.wither.hurt");

    private SoundEvents() { }
}
