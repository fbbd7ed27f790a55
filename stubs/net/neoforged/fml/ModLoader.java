// Stand-in for the host (FML): loads the mod from the classpath, fires registration, runs data generation.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    /** In the order their RegisterEvents fire. */
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.ITEM,
            BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new HashMap<>();
    private static String modId;

    private ModLoader() { }

    /** Loads the mod once and returns its id; later calls return the same id. */
    public static synchronized String load() throws Exception {
        if (modId != null) return modId;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher match = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!match.find()) throw new IllegalStateException("No modId in " + toml);
        String id = match.group(1);

        List<Class<?>> classes = classesBeside(Path.of(toml.toURI()).getParent().getParent());
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            // Only a public constructor taking just IEventBus is tried, and Mod.dist is ignored;
            // FML also accepts constructors taking ModContainer or Dist, and skips mods not meant
            // for the running side.
            if (mod != null && mod.value().equals(id)) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The subscriber's Dist list is ignored, so client-only subscribers are registered
            // too; FML registers only those for the running side.
            if (subscriber != null && subscriber.modid().equals(id)) subscribe(type);
        }
        // RegisterEvent fires for these four registries only, where NeoForge fires one for each
        // registry.
        for (Registry<?> registry : REGISTRIES) MOD_BUS.post(new RegisterEvent(registry));
        // This fires on every load, while NeoForge fires this client event only on the physical
        // client.
        MOD_BUS.post(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
        modId = id;
        return id;
    }

    /** Posts GatherDataEvent.Client and runs every provider it collected into the folder. */
    public static List<DataProvider> gatherData(Path folder) throws Exception {
        load();
        HolderLookup.Provider lookup = new HolderLookup.Provider() { };
        // Only the client event is posted, and its lookup is an anonymous provider that overrides
        // nothing rather than the game's registry lookup.
        GatherDataEvent.Client event = MOD_BUS.post(
                new GatherDataEvent.Client(new PackOutput(folder), CompletableFuture.completedFuture(lookup)));
        for (DataProvider provider : event.getProviders()) provider.run();
        return event.getProviders();
    }

    /** Prints what each registry holds for the mod; with --data DIR also runs data generation. */
    public static void main(String[] args) throws Exception {
        String id = load();
        for (Registry<?> registry : REGISTRIES) {
            registry.entries().keySet().stream().filter(key -> key.namespace().equals(id))
                    .forEach(key -> System.out.println(registry.key().identifier().path() + " " + key));
        }
        System.out.println("particle providers " + PARTICLE_PROVIDERS.size());
        int data = Arrays.asList(args).indexOf("--data");
        if (data >= 0) {
            Path folder = Path.of(args[data + 1]);
            System.out.println("data providers " + gatherData(folder).size() + ", written to " + folder);
        }
    }

    private static List<Class<?>> classesBeside(Path root) throws IOException, ClassNotFoundException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
            name = name.substring(0, name.length() - ".class".length());
            if (!name.endsWith("module-info") && !name.endsWith("package-info")) {
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Each static @SubscribeEvent method goes to the mod bus for a mod bus event, else to the game bus. */
    private static void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<? extends Event> event = method.getParameterTypes()[0].asSubclass(Event.class);
            listen(IModBusEvent.class.isAssignableFrom(event) ? MOD_BUS : NeoForge.EVENT_BUS, event, method);
        }
    }

    private static <T extends Event> void listen(IEventBus bus, Class<T> event, Method method) {
        method.setAccessible(true);
        bus.addListener(event, fired -> {
            try {
                method.invoke(null, fired);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException cause) throw cause;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
