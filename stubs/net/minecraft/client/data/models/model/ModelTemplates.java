// Stand-in for the host (Minecraft): the vanilla model templates the mod uses.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public final class ModelTemplates {
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/handheld"));

    private ModelTemplates() { }
}
