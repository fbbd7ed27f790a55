/*
 * Loads the mod once through ModLoader before any test runs, then checks what loading produced.
 * The mod's entries must appear in the game registries under the dungeonsweaponry namespace as the
 * very objects their holders return. The creative tab's icon, title and item order must match the
 * item register. Every item name and two extra keys must resolve to English. The red smoke
 * particle must have a client provider.
 */
package com.meltalor.dungeonsweaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.meltalor.dungeonsweaponry.item.CreativeModeTabInit;
import com.meltalor.dungeonsweaponry.item.ItemInit;
import com.meltalor.dungeonsweaponry.loot.AddItemStackModifier;
import com.meltalor.dungeonsweaponry.particles.ParticlesInit;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("dungeonsweaponry", path);
    }

    @Test
    void loadingRegistersItemsTabParticleAndLootCodec() {
        // Counts every item id in the mod's namespace. Adding or removing an item means changing
        // this 22 and the one in the tab test.
        assertEquals(22, BuiltInRegistries.ITEM.entries().keySet().stream()
                .filter(key -> key.namespace().equals("dungeonsweaponry")).count());
        assertSame(ItemInit.RAPIER.get(), BuiltInRegistries.ITEM.entries().get(id("rapier")));
        assertSame(CreativeModeTabInit.WEAPONRY_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.entries().get(id("weaponry_tab")));
        assertSame(ParticlesInit.RED_SMOKE.get(), BuiltInRegistries.PARTICLE_TYPE.entries().get(id("red_smoke")));
        assertSame(AddItemStackModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.entries().get(id("add_item_stack")));
    }

    @Test
    void creativeTabShowsRapierIconAndEveryItemInOrder() {
        CreativeModeTab tab = CreativeModeTabInit.WEAPONRY_TAB.get();
        assertSame(ItemInit.RAPIER.get(), tab.getIconItem().getItem());
        assertEquals("Dungeons Weaponry", tab.getDisplayName().getString());
        // The expected list follows the item register's entry order. The tab must therefore list
        // the items in registration order, with none missing and none extra.
        List<Item> expected = ItemInit.ITEMS.getEntries().stream().map(DeferredHolder::get).map(Item.class::cast).toList();
        assertEquals(22, expected.size());
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void everyNameResolvesToEnglish() {
        List<String> keys = new ArrayList<>(List.of("creativetab.dungeonsweaponry.weaponry_tab",
                "item.dungeonsweaponry.two_handed_sword.offhand_disabled"));
        ItemInit.ITEMS.getEntries().forEach(item -> keys.add(item.get().getDescriptionId()));
        for (String key : keys) {
            // A missing translation makes getString return the key itself, so inequality proves
            // that a language entry exists. The key also serves as the failure message.
            assertNotEquals(key, Component.translatable(key).getString(), key);
        }
        // Checks one exact English name, so the language file's spelling is pinned down, not just
        // its presence.
        assertEquals("Cacaphonous Cleaver", Component.translatable(ItemInit.CACAPHONUS_CLEAVER.get().getDescriptionId()).getString());
    }

    @Test
    void redSmokeHasAClientProvider() {
        // Filled during loading by the client subscriber's registerSpriteSet call.
        assertTrue(ModLoader.PARTICLE_PROVIDERS.containsKey(ParticlesInit.RED_SMOKE.get()));
    }
}
