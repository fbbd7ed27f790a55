/*
 * Defines one ToolMaterial per weapon in ItemInit. Each fixes, in constructor order, the blocks
 * the weapon cannot harvest, its durability, mining speed, attack damage bonus, enchantability and
 * repair-item tag. ItemInit passes each constant to the sword, axe or spear builder, which adds
 * the item's own damage argument to the bonus set here. Every material pairs one tier's
 * incorrect-block tag with the same tier's repair tag and uses enchantment value 27.
 */
package com.meltalor.dungeonsweaponry.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ToolMaterial;

public class ToolMaterialsInit {
    /**
     * Durability 600 means the rapier breaks after 600 points of wear. Its 3.0 bonus is added to
     * the sword argument of 2 in ItemInit, giving +5 damage.
     */
    public static final ToolMaterial RAPIER = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 600, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    /**
     * Blocks in the netherite incorrect-for tag drop nothing when mined with this weapon, and
     * items in the netherite repair tag mend it in an anvil.
     */
    public static final ToolMaterial NAMELESS_BLADE = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 3.0F, 3.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial MASTERS_KATANA = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 2.6F, 5.0F, 27, ItemTags.DIAMOND_TOOL_MATERIALS);

    public static final ToolMaterial KATANA = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 600, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    /**
     * The 7.0 mining speed matters for axe items such as this one, which mine axe blocks at that
     * speed.
     */
    public static final ToolMaterial HIGHLAND_AXE = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2000, 7.0F, 8.0F, 27, ItemTags.DIAMOND_TOOL_MATERIALS);

    public static final ToolMaterial FREEZING_FOIL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 3.0F, 4.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial FIREBRAND = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 7.0F, 6.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    /**
     * This material has the highest durability and bonus in the file, 3000 and 11.0. With its
     * sword argument of 3, the wrecker gets +14 damage.
     */
    public static final ToolMaterial REDSTONE_WRECKER = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 3000, 9.0F, 11.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial DOUBLE_AXE = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2000, 5.0F, 5.0F, 27, ItemTags.DIAMOND_TOOL_MATERIALS);

    public static final ToolMaterial DARK_KATANA = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 3.0F, 5.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial DAGGER = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial CUTLASS = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial CURSED_AXE = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 6.0F, 6.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial BEESTINGER = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 3.0F, 4.0F, 27, ItemTags.DIAMOND_TOOL_MATERIALS);

    public static final ToolMaterial BATTLESTAFF_OF_TERROR = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 1200, 3.0F, 6.0F, 27, ItemTags.NETHERITE_TOOL_MATERIALS);

    public static final ToolMaterial BATTLESTAFF = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial VENOMOUS_FANG = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial CACAPHONUS_CLEAVER = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial BURNING_BLADE = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial HUNTERS_HATCHET = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial SIFT_SICKLES = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);

    public static final ToolMaterial BROADSWORD = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 3.0F, 3.0F, 27, ItemTags.IRON_TOOL_MATERIALS);
}
