/*
 * Generates client item models for the mod's 22 weapons, one generateFlatItem call each. Every
 * call uses the flat handheld template, so each weapon is drawn from a single item texture and
 * held like a tool. The set matches the 22 items tagged in the item tag provider, so a weapon
 * added elsewhere also needs a line here.
 */
package com.meltalor.dungeonsweaponry.datagen;

import com.meltalor.dungeonsweaponry.item.ItemInit;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;

public class ModelProviderInit extends ModelProvider {

    /**
     * Passes the mod id so the parent writes these models under the dungeonsweaponry namespace.
     */
    public ModelProviderInit(PackOutput output) {
        super(output, "dungeonsweaponry");
    }

    /**
     * Only item models are made here. Each call stands alone, so the order of the lines does not
     * change the output.
     */
    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // generateFlatItem maps the item's own texture to layer0 and writes a model with
        // FLAT_HANDHELD_ITEM. That template's handheld parent angles the sprite in hand the way a
        // sword is held, rather than the way a plain flat item is held.
        itemModels.generateFlatItem(ItemInit.RAPIER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.NAMELESS_BLADE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.MASTERS_KATANA.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.KATANA.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.HIGHLAND_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.FREEZING_FOIL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.FIREBRAND.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.DOUBLE_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.DARK_KATANA.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.DAGGER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.CUTLASS.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.CURSED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.BEESTINGER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.BATTLESTAFF.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.BATTLESTAFF_OF_TERROR.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.CACAPHONUS_CLEAVER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.BURNING_BLADE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.VENOMOUS_FANG.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.HUNTERS_HATCHET.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.SIFT_SICKLES.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.REDSTONE_WRECKER.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ItemInit.BROADSWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);

    }
}
