// Stand-in for the host (Minecraft): a source of random numbers.
package net.minecraft.util;

public interface RandomSource {
    float nextFloat();
}
