package com.velnolix.paleolithicera.item

import com.google.common.collect.Maps
import com.velnolix.paleolithicera.item.equipment.ModEquipmentAssets
import com.velnolix.paleolithicera.registry.ModItemTags
import net.minecraft.class_1741
import net.minecraft.class_3417
import net.minecraft.class_8051

/**
 * Custom armor material registry for Paleolithic Era.
 */
object ModArmorMaterials {

    /**
     * Hide armor material.
     * Provides light protection.
     */
    val HIDE_MATERIAL: class_1741 = class_1741(
        5, // Durability multiplier
        createDefenseMap(1, 1, 2, 1, 2), // Boots, Leggings, Chestplate, Helmet, Body (horse)
        3, // Enchantability
        class_3417.field_14581, // Equip sound
        0.0f, // Toughness
        0.0f, // Knockback resistance
        ModItemTags.REPAIRS_HIDE_ARMOR,
        ModEquipmentAssets.HIDE_EQUIPMENT_ASSET // Custom texture asset
    )

    /**
     * Arguments are all Ints in a fixed slot order, so swapping two compiles silently and gives a
     * slot the wrong defense value.
     */
    private fun createDefenseMap(boots: Int, legs: Int, chest: Int, helmet: Int, body: Int): Map<class_8051, Int> {
        // Copies the five entries into an EnumMap, which iterates in enum declaration order rather
        // than listing order.
        return Maps.newEnumMap(
            mapOf(
                class_8051.field_41937 to boots,
                class_8051.field_41936 to legs,
                class_8051.field_41935 to chest,
                class_8051.field_41934 to helmet,
                class_8051.field_48838 to body
            )
        )
    }
}
