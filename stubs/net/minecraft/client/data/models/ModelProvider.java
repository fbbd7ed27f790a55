// Stand-in for the host (Minecraft): writes an item model and an item definition per mod item.
package net.minecraft.client.data.models;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    /** Fails for an item of this mod that was given no model. */
    @Override
    public void run() throws IOException {
        // The game's provider runs from a cached output and returns a future. This stub instead
        // writes files synchronously, straight to disk, and returns nothing.
        Map<Item, ModelTemplate> models = new HashMap<>();
        registerModels(new BlockModelGenerators(), new ItemModelGenerators(models));
        for (Map.Entry<Identifier, Item> entry : BuiltInRegistries.ITEM.entries().entrySet()) {
            Identifier id = entry.getKey();
            if (!id.namespace().equals(modId)) continue;
            ModelTemplate template = models.get(entry.getValue());
            if (template == null) throw new IllegalStateException("Missing item model for " + id);
            String model = id.namespace() + ":item/" + id.path();
            Path assets = output.outputFolder().resolve("assets").resolve(id.namespace());

            JsonObject textures = new JsonObject();
            textures.addProperty("layer0", model);
            JsonObject modelJson = new JsonObject();
            modelJson.addProperty("parent", template.parent().toString());
            modelJson.add("textures", textures);
            DataProvider.saveStable(assets.resolve("models/item/" + id.path() + ".json"), modelJson);

            JsonObject reference = new JsonObject();
            reference.addProperty("type", "minecraft:model");
            reference.addProperty("model", model);
            JsonObject definition = new JsonObject();
            definition.add("model", reference);
            DataProvider.saveStable(assets.resolve("items/" + id.path() + ".json"), definition);
        }
    }
}
