package com.meltalor.dungeonsweaponry.loot;

import java.util.function.Supplier;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootModifierInit {
    /**
     * Generated loot modifier files name their codec by this id, dungeonsweaponry:add_item_stack,
     * so it must be registered before they are loaded.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "dungeonsweaponry");

    public static final Supplier<MapCodec<AddItemStackModifier>> ADD_ITEM_STACK =
            LOOT_MODIFIER_SERIALIZERS.register("add_item_stack", () -> AddItemStackModifier.CODEC);

    public static void register(IEventBus eventBus){
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
