// Stand-in for the host (Minecraft): a data generator that writes files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    void run() throws IOException;

    interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }

    /**
     * Keeps the given key order; Minecraft's version sorts keys before writing.
     */
    static void saveStable(Path path, JsonElement json) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
    }
}
