// Stand-in for the host (Minecraft): the recipe for a stack, as loot tables hold it.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;

public record ItemStackTemplate(Item item) {
    public static final Codec<ItemStackTemplate> CODEC = template -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getResourceKey(template.item()).orElseThrow().identifier().toString());
        return json;
    };

    public ItemStack create() {
        return new ItemStack(item);
    }
}
