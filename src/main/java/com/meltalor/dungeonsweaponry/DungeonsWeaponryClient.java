package com.meltalor.dungeonsweaponry;

import com.meltalor.dungeonsweaponry.datagen.GlobalLootModifierProviderInit;
import com.meltalor.dungeonsweaponry.datagen.ItemTagProviderInit;
import com.meltalor.dungeonsweaponry.datagen.ModelProviderInit;
import com.meltalor.dungeonsweaponry.particles.ParticlesInit;

import net.minecraft.client.particle.SmokeParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Client-side listeners: the data generators, which include item models, and the red smoke
 * particle's provider.
 */
@EventBusSubscriber(modid = "dungeonsweaponry", value = Dist.CLIENT)
public class DungeonsWeaponryClient {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(ModelProviderInit::new);
        event.createProvider(ItemTagProviderInit::new);
        event.createProvider(GlobalLootModifierProviderInit::new);
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Draws red smoke with the vanilla smoke behaviour and the sprites from
        // particles/red_smoke.json.
        event.registerSpriteSet(ParticlesInit.RED_SMOKE.get(), SmokeParticle.Provider::new);
    }
}
