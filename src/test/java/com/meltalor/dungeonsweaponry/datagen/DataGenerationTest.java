/*
 * Runs the whole data generation into a temporary folder and reads the written JSON back. Each
 * item must get a model whose layer0 texture shares its id, plus an item definition file. The
 * vanilla sword, spear and axe tags must hold set counts of mod items. The global loot modifier
 * list must name exactly the modifier files written, and the rapier file is checked field by
 * field.
 */
package com.meltalor.dungeonsweaponry.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltalor.dungeonsweaponry.item.ItemInit;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /**
     * JUnit gives each test a new empty folder, so output from an earlier run cannot satisfy these
     * checks.
     */
    @TempDir
    Path out;

    private JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private List<String> strings(JsonElement array) {
        return array.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void dataRunWritesModelsTagsAndLootModifiers() throws Exception {
        ModLoader.gatherData(out);

        for (var item : ItemInit.ITEMS.getEntries()) {
            // The registry path, such as rapier, names both the model file and the texture it
            // points to.
            String id = item.getKey().identifier().path();
            assertEquals("dungeonsweaponry:item/" + id,
                    read("assets/dungeonsweaponry/models/item/" + id + ".json").getAsJsonObject("textures").get("layer0").getAsString());
            assertTrue(Files.isRegularFile(out.resolve("assets/dungeonsweaponry/items/" + id + ".json")), id);
        }

        // The tag counts are exact, so tagging another weapon means updating the matching number.
        assertEquals(11, strings(read("data/minecraft/tags/item/swords.json").get("values")).size());
        assertTrue(strings(read("data/minecraft/tags/item/swords.json").get("values")).contains("dungeonsweaponry:broadsword"));
        assertEquals(5, strings(read("data/minecraft/tags/item/spears.json").get("values")).size());
        assertEquals(6, strings(read("data/minecraft/tags/item/axes.json").get("values")).size());

        List<String> entries = strings(read("data/neoforge/loot_modifiers/global_loot_modifiers.json").get("entries"));
        // The list and the folder must both hold 25, and each listed id must have a file. Together
        // these ensure nothing is written without being listed, or listed without being written.
        assertEquals(25, entries.size());
        try (Stream<Path> files = Files.list(out.resolve("data/dungeonsweaponry/loot_modifiers"))) {
            assertEquals(25, files.count());
        }
        for (String entry : entries) {
            assertTrue(Files.isRegularFile(out.resolve("data/dungeonsweaponry/loot_modifiers/"
                    + entry.substring("dungeonsweaponry:".length()) + ".json")), entry);
        }
        JsonObject rapier = read("data/dungeonsweaponry/loot_modifiers/rapier_from_dungeon_loot.json");
        assertEquals("dungeonsweaponry:add_item_stack", rapier.get("type").getAsString());
        assertEquals("dungeonsweaponry:rapier", rapier.getAsJsonObject("item").get("id").getAsString());
        // The conditions form one compound whose terms are, in order, the loot table check and the
        // random chance of 0.1.
        var terms = rapier.getAsJsonObject("conditions").getAsJsonArray("terms");
        assertEquals(Identifier.withDefaultNamespace("chests/simple_dungeon").toString(),
                terms.get(0).getAsJsonObject().get("loot_table_id").getAsString());
        assertEquals(0.1f, terms.get(1).getAsJsonObject().get("chance").getAsFloat());
    }
}
