// Stand-in for the host (Minecraft): the table being rolled and its random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public record LootContext(Identifier queriedLootTableId, RandomSource random) {
}
