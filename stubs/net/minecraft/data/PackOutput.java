// Stand-in for the host (Minecraft): the folder that data generators write into.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
}
