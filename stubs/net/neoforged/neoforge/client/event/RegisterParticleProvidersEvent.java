// Stand-in for the host (NeoForge): fired on the client to register particle providers.
package net.neoforged.neoforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers;

    public RegisterParticleProvidersEvent(Map<ParticleType<?>, ParticleProvider<?>> providers) {
        this.providers = providers;
    }

    /** Loads the type's particle description and checks that each sprite it names ships. */
    public <T> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        Identifier id = BuiltInRegistries.PARTICLE_TYPE.getResourceKey(type).orElseThrow().identifier();
        String description = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
        ClassLoader loader = getClass().getClassLoader();
        List<Identifier> sprites = new ArrayList<>();
        try (InputStream in = loader.getResourceAsStream(description)) {
            // Unlike NeoForge, which hands the registration to the particle engine and loads
            // sprites on resource reload, this reads the description now and throws at once when
            // the description or a sprite is missing.
            if (in == null) throw new IllegalStateException("Missing particle description " + description);
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("textures")) {
                String[] parts = texture.getAsString().split(":", 2);
                Identifier sprite = Identifier.fromNamespaceAndPath(parts[0], parts[1]);
                String png = "assets/" + sprite.namespace() + "/textures/particle/" + sprite.path() + ".png";
                if (loader.getResource(png) == null) throw new IllegalStateException("Missing particle sprite " + png);
                sprites.add(sprite);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        providers.put(type, registration.create(new SpriteSet(sprites)));
    }
}
