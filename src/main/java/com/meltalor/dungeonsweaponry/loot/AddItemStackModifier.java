/*
 * Defines a global loot modifier whose only setting is an item stack template. The base class
 * checks the shared conditions and calls doApply only when they pass; doApply then appends one
 * stack. LootModifierInit registers CODEC under add_item_stack, and codec() returns that same
 * instance, so a modifier serialises back under the id it was read from.
 */
package com.meltalor.dungeonsweaponry.loot;

import java.util.Optional;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Adds one stack, made from its template, to the loot of a table whenever the conditions pass.
 */
public class AddItemStackModifier extends LootModifier {
    /**
     * The codec first reads the conditions that every loot modifier shares, then an "item" field
     * parsed by the template codec. Generated modifier files hold these same two parts.
     */
    public static final MapCodec<AddItemStackModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
            codecStart(inst).and(ItemStackTemplate.CODEC.fieldOf("item").forGetter(modifier -> modifier.item))
                    .apply(inst, AddItemStackModifier::new));

    private final ItemStackTemplate item;

    public AddItemStackModifier(Optional<Holder<LootItemCondition>> conditions, ItemStackTemplate item) {
        super(conditions);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // A new stack is created from the template on every application, so each roll adds its own
        // stack. The loot that is passed in is appended to in place and returned.
        generatedLoot.add(item.create());
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
