/*
 * Takes the rapier modifier from a real data run and applies it to empty loot through a made-up
 * loot context. That context's random source returns a fixed roll. The tests check that the rapier
 * is added only for the simple dungeon table, and only when the roll passes the 0.1 chance.
 */
package com.meltalor.dungeonsweaponry.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.meltalor.dungeonsweaponry.datagen.GlobalLootModifierProviderInit;
import com.meltalor.dungeonsweaponry.item.ItemInit;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddItemStackModifierTest {
    private static IGlobalLootModifier rapier;

    @BeforeAll
    static void generate(@TempDir Path out) throws Exception {
        // Static and @BeforeAll, so the data run happens once and both tests share the same
        // modifier.
        GlobalLootModifierProviderInit provider = (GlobalLootModifierProviderInit) ModLoader.gatherData(out).stream()
                .filter(GlobalLootModifierProviderInit.class::isInstance).findFirst().orElseThrow();
        rapier = provider.getModifiers().get("rapier_from_dungeon_loot");
    }

    private static ObjectArrayList<ItemStack> roll(String table, float roll) {
        // This random source returns the same float on every call, so the chance condition
        // compares exactly the given roll with 0.1.
        RandomSource random = () -> roll;
        return rapier.apply(new ObjectArrayList<>(), new LootContext(Identifier.withDefaultNamespace(table), random));
    }

    @Test
    void rapierIsAddedToSimpleDungeonWhenTheRollPasses() {
        // 0.05 is below 0.1, so both conditions pass and exactly one rapier is added.
        ObjectArrayList<ItemStack> loot = roll("chests/simple_dungeon", 0.05f);
        assertEquals(1, loot.size());
        assertSame(ItemInit.RAPIER.get(), loot.get(0).getItem());
    }

    @Test
    void nothingIsAddedForAnotherTableOrAFailedRoll() {
        assertTrue(roll("chests/desert_pyramid", 0.05f).isEmpty());
        // 0.5 is not below 0.1, so even the right table gets nothing.
        assertTrue(roll("chests/simple_dungeon", 0.5f).isEmpty());
    }
}
