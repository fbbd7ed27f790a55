package com.meltalor.dungeonsweaponry.item.weaponeffects;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

/**
 * Keeps how charged each player's attack was when it began. The attack resets the charge before
 * hurtEnemy and postHurtEnemy run, so the weapons read it from here rather than from the player.
 */
@EventBusSubscriber(modid = "dungeonsweaponry")
public class AttackStrengthTracker {

    // Client and server players both attack, each on its own thread.
    private static final Map<Player, Float> STRENGTH_AT_ATTACK = Collections.synchronizedMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        STRENGTH_AT_ATTACK.put(event.getEntity(), event.getEntity().getAttackStrengthScale(0.5F));
    }

    /** The player's attack strength scale, from 0 to 1, as it stood when the current attack began. */
    public static float getAttackStrength(Player player) {
        return STRENGTH_AT_ATTACK.getOrDefault(player, 0F);
    }
}
