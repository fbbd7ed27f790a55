// Stand-in for the host (Minecraft): registry lookups handed to data generators.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
