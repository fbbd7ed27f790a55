// Stand-in for the host (NeoForge): writes the item tags that addTags fills.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public abstract class ItemTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Item>, TagAppender> tags = new LinkedHashMap<>();

    protected ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected TagAppender tag(TagKey<Item> tag) {
        return tags.computeIfAbsent(tag, key -> new TagAppender());
    }

    @Override
    public void run() throws IOException {
        tags.clear();
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<Item>, TagAppender> entry : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", entry.getValue().values);
            String namespace = entry.getKey().location().namespace();
            // Values are written unchecked, whereas Minecraft's tag provider fails the run when a
            // tag names an element the registry lacks.
            DataProvider.saveStable(output.outputFolder().resolve("data/" + namespace + "/tags/item/"
                    + entry.getKey().location().path() + ".json"), json);
        }
    }

    public static class TagAppender {
        private final JsonArray values = new JsonArray();

        public TagAppender add(ResourceKey<Item> item) {
            values.add(item.identifier().toString());
            return this;
        }
    }
}
