// Stand-in for the host (Minecraft): text shown to a player, resolved through the en_us.json files.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class Component {
    private static Map<String, String> english;
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return english().getOrDefault(key, key);
    }

    /** Reads assets/<namespace>/lang/en_us.json from every classpath folder that has one. */
    private static synchronized Map<String, String> english() {
        if (english != null) return english;
        Map<String, String> texts = new HashMap<>();
        try {
            for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                // Only folders are read, so language files inside jars are skipped, while
                // Minecraft also takes text from language files packed in jars.
                if (!"file".equals(assets.getProtocol())) continue;
                List<Path> namespaces;
                try (Stream<Path> listing = Files.list(Path.of(assets.toURI()))) {
                    namespaces = listing.toList();
                }
                for (Path namespace : namespaces) {
                    Path lang = namespace.resolve("lang/en_us.json");
                    if (!Files.isRegularFile(lang)) continue;
                    try (Reader reader = Files.newBufferedReader(lang)) {
                        texts.putAll(new Gson().<Map<String, String>>fromJson(reader,
                                new TypeToken<Map<String, String>>() { }.getType()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
        english = texts;
        return english;
    }
}
