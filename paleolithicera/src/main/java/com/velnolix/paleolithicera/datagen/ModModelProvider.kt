/*
 * Generates block-state and item model files at data-generation time. Blocks and items that are
 * not listed here get no generated model.
 */
package com.velnolix.paleolithicera.datagen

import com.velnolix.paleolithicera.registry.*
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider
import net.minecraft.*

class ModModelProvider(output: FabricDataOutput) : FabricModelProvider(output) {

    override fun generateBlockStateModels(generator: class_4910) {
        generator.method_27166(ModBlocks.CRUDE_CAMPFIRE)
        generator.method_25641(ModBlocks.HIDE_DRYER)
        generator.method_25641(ModBlocks.KNAPPING_STATION)
        // A hide laid on the ground
        generator.method_25622(ModBlocks.CRUDE_BED, class_4946.field_23044)
        // Both plants get one model per value 0 to 3 of the same block-state property, so each
        // plant has four stage models.
        listOf(ModBlocks.ELDERBERRY_BUSH, ModBlocks.YARROW_PLANT).forEach {
            generator.method_49374(it, class_4910.class_4913.field_22840, class_2741.field_12497, 0, 1, 2, 3)
        }
    }

    // The tools and weapons share one model template. The plain materials, the hide armor and
    // every edible plant item share the other.
    override fun generateItemModels(generator: class_4915) = with(ModItems) {
        // EDIBLE_PLANTS.values is added to the second list, so a new plant entry gets an item
        // model without any change here.
        listOf(BONE_KNIFE, BONE_SPEAR, FIRE_DRILL, FLINT_AXE, FLINT_KNIFE, WOODEN_HARPOON, WOODEN_SPEAR)
            .forEach { generator.method_25733(it, class_4943.field_22939) }
        (listOf(BARK, BONE_SHARD, DRY_HIDE, FLINT_BIFACE, HIDE_CAP, HIDE_LEGGINGS, HIDE_SHOES, HIDE_TUNIC, PATCHED_HIDE,
            PLANT_CORDAGE, PLANT_FIBER, RAWHIDE, ROCK_CHUNK) + EDIBLE_PLANTS.values)
            .forEach { generator.method_25733(it, class_4943.field_22938) }
    }
}
