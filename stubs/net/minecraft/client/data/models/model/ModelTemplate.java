// Stand-in for the host (Minecraft): a model that generated models take as parent.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent) {
}
