// Stand-in for the host (NeoForge): writes each global loot modifier and the list that enables them.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    /**
     * The lookupProvider argument is ignored in this stub, whereas NeoForge's provider keeps it
     * and waits on it to encode the modifiers with registry access.
     */
    protected GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                         String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    /** Load conditions are not written by the stand-in, so none may be given. */
    protected void add(String modifier, IGlobalLootModifier instance, ICondition... conditions) {
        if (conditions.length > 0) throw new UnsupportedOperationException("The stand-in writes no load conditions");
        if (modifiers.putIfAbsent(modifier, instance) != null) throw new IllegalStateException("Duplicate modifier " + modifier);
    }

    /** The modifiers that the last run added, by name. */
    public Map<String, IGlobalLootModifier> getModifiers() {
        return Collections.unmodifiableMap(modifiers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        modifiers.clear();
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> entry : modifiers.entrySet()) {
            MapCodec<IGlobalLootModifier> codec = (MapCodec<IGlobalLootModifier>) entry.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getResourceKey(codec)
                    .orElseThrow(() -> new IllegalStateException("Unregistered codec for " + entry.getKey()))
                    .identifier().toString());
            codec.encode(entry.getValue(), json);
            DataProvider.saveStable(output.outputFolder().resolve("data/" + modid + "/loot_modifiers/"
                    + entry.getKey() + ".json"), json);
            entries.add(modid + ":" + entry.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(output.outputFolder().resolve("data/neoforge/loot_modifiers/global_loot_modifiers.json"), list);
    }
}
