// Stand-in for the host (Minecraft): collects the model template chosen for each item.
package net.minecraft.client.data.models;

import java.util.Map;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.world.item.Item;

public record ItemModelGenerators(Map<Item, ModelTemplate> models) {
    public void generateFlatItem(Item item, ModelTemplate template) {
        models.put(item, template);
    }
}
