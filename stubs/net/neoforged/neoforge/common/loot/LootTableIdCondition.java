// Stand-in for the host (NeoForge): passes when the table being rolled has the given id.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(Identifier targetLootTableId) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        return targetLootTableId.equals(context.queriedLootTableId());
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "neoforge:loot_table_id");
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Identifier targetLootTableId;

        public Builder(Identifier targetLootTableId) {
            this.targetLootTableId = targetLootTableId;
        }

        @Override
        public LootItemCondition build() {
            return new LootTableIdCondition(targetLootTableId);
        }
    }
}
