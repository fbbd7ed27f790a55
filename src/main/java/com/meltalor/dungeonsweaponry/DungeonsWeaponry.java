package com.meltalor.dungeonsweaponry;

import com.meltalor.dungeonsweaponry.item.CreativeModeTabInit;
import com.meltalor.dungeonsweaponry.item.ItemInit;
import com.meltalor.dungeonsweaponry.loot.LootModifierInit;
import com.meltalor.dungeonsweaponry.particles.ParticlesInit;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point: the loader constructs it with the mod event bus, and every register is
 * attached to that bus here.
 */
@Mod("dungeonsweaponry")
public class DungeonsWeaponry {

    public DungeonsWeaponry(IEventBus modEventBus) {
        ItemInit.register(modEventBus);
        CreativeModeTabInit.register(modEventBus);
        ParticlesInit.PARTICLE_TYPES.register(modEventBus);
        LootModifierInit.register(modEventBus);
    }
}
