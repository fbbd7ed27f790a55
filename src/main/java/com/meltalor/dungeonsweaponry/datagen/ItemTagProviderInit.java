/*
 * Generates the item tag data that places each mod weapon in one vanilla weapon tag, keyed by the
 * resource key that ItemInit.getRK returns for the registered item. The tags are written for the
 * dungeonsweaponry mod id given to the parent.
 */
package com.meltalor.dungeonsweaponry.datagen;

import com.meltalor.dungeonsweaponry.item.ItemInit;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ItemTagProviderInit extends ItemTagsProvider {

    public ItemTagProviderInit(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "dungeonsweaponry");
    }

    /**
     * Repeated tag(...) calls for the same key append to one builder. The eleven SWORDS lines
     * therefore produce a single swords tag with eleven entries, and no line replaces another.
     */
    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Each of the 22 weapons sits in exactly one of SWORDS, SPEARS or AXES. A new weapon needs
        // its own line in one group.
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.RAPIER.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.NAMELESS_BLADE.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.FREEZING_FOIL.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.DAGGER.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.CUTLASS.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.BEESTINGER.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.REDSTONE_WRECKER.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.BURNING_BLADE.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.VENOMOUS_FANG.get()));
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.SIFT_SICKLES.get()));
        // BROADSWORD is tagged and given a model, but the loot modifier data has no entry for it,
        // so it is added to no loot table that way.
        tag(ItemTags.SWORDS).add(ItemInit.getRK(ItemInit.BROADSWORD.get()));

        // The three katanas and both battlestaffs go in SPEARS and not SWORDS, so a check against
        // the swords tag does not include them.
        tag(ItemTags.SPEARS).add(ItemInit.getRK(ItemInit.MASTERS_KATANA.get()));
        tag(ItemTags.SPEARS).add(ItemInit.getRK(ItemInit.KATANA.get()));
        tag(ItemTags.SPEARS).add(ItemInit.getRK(ItemInit.DARK_KATANA.get()));
        tag(ItemTags.SPEARS).add(ItemInit.getRK(ItemInit.BATTLESTAFF.get()));
        tag(ItemTags.SPEARS).add(ItemInit.getRK(ItemInit.BATTLESTAFF_OF_TERROR.get()));

        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.HIGHLAND_AXE.get()));
        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.FIREBRAND.get()));
        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.DOUBLE_AXE.get()));
        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.CURSED_AXE.get()));
        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.HUNTERS_HATCHET.get()));
        tag(ItemTags.AXES).add(ItemInit.getRK(ItemInit.CACAPHONUS_CLEAVER.get()));
    }
}
