/*
 * Generates the mod's global loot modifier data, in which each entry adds one mod weapon to a
 * vanilla loot table only when that table is the one being rolled and a random roll passes. start
 * registers every modifier by id through the inherited add. Each modifier's condition comes from
 * chestConditions, which joins a table-id check and a chance roll into one inline condition. The
 * modifiers are written under the dungeonsweaponry namespace handed to the parent constructor
 * along with the registry lookup future. Entries do not depend on each other, so several can
 * target the same table.
 */
package com.meltalor.dungeonsweaponry.datagen;

import com.meltalor.dungeonsweaponry.item.ItemInit;
import com.meltalor.dungeonsweaponry.loot.AddItemStackModifier;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.storage.loot.predicates.AllOfCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class GlobalLootModifierProviderInit extends GlobalLootModifierProvider {

    public GlobalLootModifierProviderInit(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "dungeonsweaponry");
    }

    /**
     * Each add call pairs a distinct output id with one AddItemStackModifier. The item comes from
     * ItemInit.X.get(), so the registered items must already exist when data generation runs
     * start.
     */
    @Override
    protected void start() {
        // The first argument is only the output id. The drop location comes from the table passed
        // to chestConditions, so several "dungeon_loot" ids actually target outposts, mansions,
        // igloos and other tables. With no ICondition given, the modifier always loads.
        add("rapier_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/simple_dungeon", 0.1f)),
                new ItemStackTemplate(ItemInit.RAPIER.get())));
        // A condition matches a single table id, so the Nameless Blade needs one modifier per
        // bastion chest table. Each of these four rolls 0.05, and only on its own table.
        add("nameless_blade_from_bastion_other_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/bastion_other", 0.05f)),
                new ItemStackTemplate(ItemInit.NAMELESS_BLADE.get())));
        add("nameless_blade_from_bastion_bridge_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/bastion_bridge", 0.05f)),
                new ItemStackTemplate(ItemInit.NAMELESS_BLADE.get())));
        add("nameless_blade_from_bastion_hoglin_stable_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/bastion_hoglin_stable", 0.05f)),
                new ItemStackTemplate(ItemInit.NAMELESS_BLADE.get())));
        add("nameless_blade_from_bastion_treasure_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/bastion_treasure", 0.05f)),
                new ItemStackTemplate(ItemInit.NAMELESS_BLADE.get())));
        add("masters_katana_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/pillager_outpost", 0.02f)),
                new ItemStackTemplate(ItemInit.MASTERS_KATANA.get())));
        // Five modifiers target chests/simple_dungeon (rapier 0.1, katana 0.08, double axe 0.05,
        // dagger 0.15, battlestaff 0.08). Each rolls its own chance, so one chest can gain several
        // weapons. The chance of none is 0.9 × 0.92 × 0.95 × 0.85 × 0.92 ≈ 0.615, so about 38% of
        // those chests get at least one.
        add("katana_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/simple_dungeon", 0.08f)),
                new ItemStackTemplate(ItemInit.KATANA.get())));
        add("highland_axe_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/woodland_mansion", 0.08f)),
                new ItemStackTemplate(ItemInit.HIGHLAND_AXE.get())));
        add("freezing_foil_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/igloo_chest", 0.05f)),
                new ItemStackTemplate(ItemInit.FREEZING_FOIL.get())));
        add("firebrand_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/nether_bridge", 0.04f)),
                new ItemStackTemplate(ItemInit.FIREBRAND.get())));
        add("double_axe_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/simple_dungeon", 0.05f)),
                new ItemStackTemplate(ItemInit.DOUBLE_AXE.get())));
        // Three modifiers share chests/ancient_city (dark katana 0.02, cursed axe 0.03, cacaphonus
        // cleaver 0.02), and each rolls its own chance.
        add("dark_katana_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/ancient_city", 0.02f)),
                new ItemStackTemplate(ItemInit.DARK_KATANA.get())));
        add("dagger_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/simple_dungeon", 0.15f)),
                new ItemStackTemplate(ItemInit.DAGGER.get())));
        add("cutlass_from_shipwreck_supply_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/shipwreck_supply", 0.1f)),
                new ItemStackTemplate(ItemInit.CUTLASS.get())));
        add("cutlass_from_shipwreck_treasure_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/shipwreck_treasure", 0.1f)),
                new ItemStackTemplate(ItemInit.CUTLASS.get())));
        add("cursed_axe_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/ancient_city", 0.03f)),
                new ItemStackTemplate(ItemInit.CURSED_AXE.get())));
        add("beestinger_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/pillager_outpost", 0.06f)),
                new ItemStackTemplate(ItemInit.BEESTINGER.get())));
        add("battlestaff_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/simple_dungeon", 0.08f)),
                new ItemStackTemplate(ItemInit.BATTLESTAFF.get())));
        add("battlestaff_of_terror_from_dungeon_loot", new AddItemStackModifier(
                Optional.of(chestConditions("chests/end_city_treasure", 0.02f)),
                new ItemStackTemplate(ItemInit.BATTLESTAFF_OF_TERROR.get())));
        add("redstone_wrecker_from_mineshaft", new AddItemStackModifier(
                Optional.of(chestConditions("chests/abandoned_mineshaft", 0.05f)),
                new ItemStackTemplate(ItemInit.REDSTONE_WRECKER.get())));
        add("cacaphonus_cleaver_from_ancient_city", new AddItemStackModifier(
                Optional.of(chestConditions("chests/ancient_city", 0.02f)),
                new ItemStackTemplate(ItemInit.CACAPHONUS_CLEAVER.get())));
        add("venomous_fang_from_temple", new AddItemStackModifier(
                Optional.of(chestConditions("chests/jungle_temple", 0.1f)),
                new ItemStackTemplate(ItemInit.VENOMOUS_FANG.get())));
        add("burning_blade_from_ruined_portal", new AddItemStackModifier(
                Optional.of(chestConditions("chests/ruined_portal", 0.06f)),
                new ItemStackTemplate(ItemInit.BURNING_BLADE.get())));
        // The helper accepts any vanilla table id, not only chest tables. This one targets the
        // trail ruins rare archaeology table, and 0.2 means that about one roll in five of that
        // table adds the hatchet.
        add("hunters_hatchet_from_brush", new AddItemStackModifier(
                Optional.of(chestConditions("archaeology/trail_ruins_rare", 0.2f)),
                new ItemStackTemplate(ItemInit.HUNTERS_HATCHET.get())));
        add("sift_sickles_from_end_city", new AddItemStackModifier(
                Optional.of(chestConditions("chests/end_city_treasure", 0.05f)),
                new ItemStackTemplate(ItemInit.SIFT_SICKLES.get())));
    }

    /**
     * Builds the condition for one modifier. The table id is resolved with withDefaultNamespace,
     * so lootTable must be a vanilla path such as chests/simple_dungeon. chance is read as a
     * probability, so 0.05 is a 5% roll. Both sub-conditions go into one AllOfCondition, so the
     * item is added only when the id matches and the roll succeeds.
     */
    private Holder<LootItemCondition> chestConditions(String lootTable, float chance) {
        // Holder.direct wraps the built condition inline rather than pointing to a registered
        // predicate, so the full condition is written into each modifier's output.
        return Holder.direct(AllOfCondition.allOf(
                new LootTableIdCondition.Builder(Identifier.withDefaultNamespace(lootTable)),
                LootItemRandomChanceCondition.randomChance(chance)
        ).build());
    }
}
