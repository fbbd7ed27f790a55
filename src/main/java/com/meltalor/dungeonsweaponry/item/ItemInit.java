/*
 * Declares every weapon item through one deferred register, so each item object is built by its
 * lambda only when the registry event fires, after register has attached ITEMS to the mod event
 * bus. Each lambda receives Properties prepared by the register and applies sword, axe or spear
 * combat stats from the matching ToolMaterialsInit constant. It then wraps them either in a plain
 * Item or in a subclass that adds its own effect. CreativeModeTabInit reads ITEMS to fill its tab,
 * and getRK maps a registered item back to its key.
 */
package com.meltalor.dungeonsweaponry.item;

import com.meltalor.dungeonsweaponry.item.weaponeffects.BeestingerWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.BroadswordWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.BurningBladeWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.CacaphonusCleaverWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.FirebrandWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.FreezingFoilWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.HighlandWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.NamelessBladeWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.RWreckerWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.SiftSicklesWeapon;
import com.meltalor.dungeonsweaponry.item.weaponeffects.VenomousFangWeapon;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemInit {
    /**
     * Items go under the same namespace that CreativeModeTabInit uses, and none of the holders
     * below can be resolved with get() until registration has run.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("dungeonsweaponry");

    /**
     * sword adds its damage argument to the material's attack damage bonus and applies its last
     * argument to the base attack speed of 4.0. Here 2 + 3.0 gives a +5 damage modifier, and 4.0 -
     * 2.2 gives 1.8 attacks per second.
     */
    public static final DeferredItem<Item> RAPIER = ITEMS.registerItem("rapier",
            properties -> new Item(properties.sword(ToolMaterialsInit.RAPIER, 2, -2.2F)));
    public static final DeferredItem<Item> NAMELESS_BLADE = ITEMS.registerItem("nameless_blade",
            properties -> new NamelessBladeWeapon(properties.sword(ToolMaterialsInit.NAMELESS_BLADE, 2, -1.2F)));
    /**
     * The spear builder takes its ten numeric arguments in the library's own order. This entry and
     * KATANA differ only in the third value and in their material.
     */
    public static final DeferredItem<Item> MASTERS_KATANA = ITEMS.registerItem("masters_katana",
            properties -> new Item(properties.spear(ToolMaterialsInit.MASTERS_KATANA, 0.75F, 2F, 1.5F, 3, 3, 3, 3, 3, -2.4F)));
    public static final DeferredItem<Item> KATANA = ITEMS.registerItem("katana",
            properties -> new Item(properties.spear(ToolMaterialsInit.KATANA, 0.75F, 2F, 2F, 3, 3, 3, 3, 3, -2.4F)));
    /**
     * axe uses the same damage-plus-bonus rule and also makes the item mine axe blocks: 3 + 8.0
     * gives +11 damage at 1.6 attacks per second.
     */
    public static final DeferredItem<Item> HIGHLAND_AXE = ITEMS.registerItem("highland_axe",
            properties -> new HighlandWeapon(properties.axe(ToolMaterialsInit.HIGHLAND_AXE, 3, -2.4f)));
    public static final DeferredItem<Item> FREEZING_FOIL = ITEMS.registerItem("freezing_foil",
            properties -> new FreezingFoilWeapon(properties.sword(ToolMaterialsInit.FREEZING_FOIL, 3, -2.0F)));
    public static final DeferredItem<Item> FIREBRAND = ITEMS.registerItem("firebrand",
            properties -> new FirebrandWeapon(properties.axe(ToolMaterialsInit.FIREBRAND, 3, -2.4f)));
    /**
     * These are the largest modifiers in this file: 3 + 11.0 gives +14 damage, while -3.5 leaves
     * only 0.5 attacks per second.
     */
    public static final DeferredItem<Item> REDSTONE_WRECKER = ITEMS.registerItem("redstone_wrecker",
            properties -> new RWreckerWeapon(properties.sword(ToolMaterialsInit.REDSTONE_WRECKER, 3, -3.5f)));
    public static final DeferredItem<Item> DOUBLE_AXE = ITEMS.registerItem("double_axe",
            properties -> new Item(properties.axe(ToolMaterialsInit.DOUBLE_AXE, 3, -2.4f)));
    public static final DeferredItem<Item> DARK_KATANA = ITEMS.registerItem("dark_katana",
            properties -> new Item(properties.spear(ToolMaterialsInit.DARK_KATANA, 0.75F, 3F, 1.5F, 3, 3, 3, 3, 3, -2.4F)));
    /**
     * Damage may be fractional: 0.5 + 3.0 gives +3.5. It is paired with the fastest speed used
     * here, 2.8 attacks per second, which three other items share.
     */
    public static final DeferredItem<Item> DAGGER = ITEMS.registerItem("dagger",
            properties -> new Item(properties.sword(ToolMaterialsInit.DAGGER, 0.5F, -1.2F)));
    public static final DeferredItem<Item> CUTLASS = ITEMS.registerItem("cutlass",
            properties -> new Item(properties.sword(ToolMaterialsInit.CUTLASS, 2, -2.2F)));
    public static final DeferredItem<Item> CURSED_AXE = ITEMS.registerItem("cursed_axe",
            properties -> new Item(properties.axe(ToolMaterialsInit.CURSED_AXE, 3, -2.4f)));
    public static final DeferredItem<Item> BEESTINGER = ITEMS.registerItem("beestinger",
            properties -> new BeestingerWeapon(properties.sword(ToolMaterialsInit.BEESTINGER, 3, -2.0F)));
    public static final DeferredItem<Item> BATTLESTAFF_OF_TERROR = ITEMS.registerItem("battlestaff_of_terror",
            properties -> new Item(properties.spear(ToolMaterialsInit.BATTLESTAFF_OF_TERROR, 1.25F, 2.25F, 1F, 3, 3, 3, 3, 3, -2.4F)));
    public static final DeferredItem<Item> BATTLESTAFF = ITEMS.registerItem("battlestaff",
            properties -> new Item(properties.spear(ToolMaterialsInit.BATTLESTAFF, 1.5F, 1.5F, 1F, 3, 3, 3, 3, 3, -2.4F)));
    public static final DeferredItem<Item> BURNING_BLADE = ITEMS.registerItem("burning_blade",
            properties -> new BurningBladeWeapon(properties.sword(ToolMaterialsInit.BURNING_BLADE, 5, -2.2F)));
    public static final DeferredItem<Item> SIFT_SICKLES = ITEMS.registerItem("sift_sickles",
            properties -> new SiftSicklesWeapon(properties.sword(ToolMaterialsInit.SIFT_SICKLES, 2, -1.2F)));
    public static final DeferredItem<Item> VENOMOUS_FANG = ITEMS.registerItem("venomous_fang",
            properties -> new VenomousFangWeapon(properties.sword(ToolMaterialsInit.VENOMOUS_FANG, 1.5F, -1.2F)));
    public static final DeferredItem<Item> CACAPHONUS_CLEAVER = ITEMS.registerItem("cacaphonous_cleaver",
            properties -> new CacaphonusCleaverWeapon(properties.axe(ToolMaterialsInit.CACAPHONUS_CLEAVER, 4, -2.6f)));
    public static final DeferredItem<Item> HUNTERS_HATCHET = ITEMS.registerItem("hunters_hatchet",
            properties -> new Item(properties.axe(ToolMaterialsInit.HUNTERS_HATCHET, 5, -3.0f)));
    public static final DeferredItem<Item> BROADSWORD = ITEMS.registerItem("broadsword",
            properties -> new BroadswordWeapon(properties.sword(ToolMaterialsInit.BROADSWORD, 3, -3.0F)));

    /**
     * Looks the item up in the built-in item registry and unwraps the Optional directly, so it
     * returns only for registered items. An unregistered item makes get() throw
     * NoSuchElementException.
     */
    public static ResourceKey<Item> getRK(Item itemInstance) {
        return BuiltInRegistries.ITEM.getResourceKey(itemInstance).get();
    }

    /**
     * Call this once with the mod event bus during mod construction, so the register can create
     * the items above when the item registry event fires.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
