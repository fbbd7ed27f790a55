// Stand-in for the host (Minecraft): passes when every term passes.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

public record AllOfCondition(List<LootItemCondition> terms) implements LootItemCondition {
    public static LootItemCondition.Builder allOf(LootItemCondition.Builder... terms) {
        return () -> new AllOfCondition(Arrays.stream(terms).map(LootItemCondition.Builder::build).toList());
    }

    @Override
    public boolean test(LootContext context) {
        return terms.stream().allMatch(term -> term.test(context));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:all_of");
        JsonArray array = new JsonArray();
        terms.forEach(term -> array.add(term.toJson()));
        json.add("terms", array);
        return json;
    }
}
