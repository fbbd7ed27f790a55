/*
 * Registers one creative-menu tab that lists every item held by ItemInit.ITEMS, with the rapier as
 * its icon. The tab exists only once register has handed this register to the mod event bus.
 */
package com.meltalor.dungeonsweaponry.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeModeTabInit {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "dungeonsweaponry");
    
    public static final Supplier<CreativeModeTab> WEAPONRY_TAB = CREATIVE_MODE_TABS.register("weaponry_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ItemInit.RAPIER.get()))
            .title(Component.translatable("creativetab.dungeonsweaponry.weaponry_tab"))
            .displayItems((pParameters, pOutput) -> {
                // Runs whenever the tab's contents are rebuilt and adds one single-item stack per
                // ItemInit entry, so newly registered items show up without editing this list.
                ItemInit.ITEMS.getEntries().stream().map(DeferredHolder::get).map(ItemStack::new).forEach(pOutput::accept);
            })
            .build());

    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
