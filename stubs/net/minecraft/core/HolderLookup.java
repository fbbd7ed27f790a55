// Stand-in for the host (Minecraft): registry lookups handed to data generators.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key);
    }
}
