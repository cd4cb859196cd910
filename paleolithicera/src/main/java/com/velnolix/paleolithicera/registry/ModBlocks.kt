/*
 * Registers the mod's blocks when the object loads; initialize does nothing itself but forces that
 * load. register ties each block's settings to its registry key before construction, and when
 * withItem is set it also registers a block item under the same id. The two plants get no block
 * item here, because their items come from ModItems.EDIBLE_PLANTS.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.block.*
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModBlocks {
    val CRUDE_CAMPFIRE = register("crude_campfire", ::CrudeCampFireBlock, copy(class_2246.field_17350), true)
    val ELDERBERRY_BUSH = register("elderberry_bush", ::ElderberryBushBlock, copy(class_2246.field_16999))
    val YARROW_PLANT = register("yarrow_plant", ::YarrowPlantBlock, copy(class_2246.field_16999))
    // The station blocks copy a vanilla block's settings and are marked non-opaque.
    val HIDE_DRYER = register("hide_dryer", ::HideDryerBlock, copy(class_2246.field_9980).method_22488(), true)
    val KNAPPING_STATION = register("knapping_station", ::KnappingStationBlock, copy(class_2246.field_9980).method_22488(), true)
    val CRUDE_BED = register("crude_bed", ::CrudeBedBlock, copy(class_2246.field_10120), true)

    fun initialize() {}

    private fun copy(block: class_2248) = class_4970.class_2251.method_9630(block)

    private fun <B : class_2248> register(name: String, factory: (class_4970.class_2251) -> B, settings: class_4970.class_2251, withItem: Boolean = false): B {
        val key = class_5321.method_29179(class_7924.field_41254, id(name))
        // The key is set on the settings before the factory runs, because the block is built from
        // those settings.
        val block = class_2378.method_39197(class_7923.field_41175, key, factory(settings.method_63500(key)))
        if (withItem) {
            val itemKey = class_5321.method_29179(class_7924.field_41197, id(name))
            // The item shares the block's id and uses the block's translation key.
            class_2378.method_39197(class_7923.field_41178, itemKey, class_1747(block, class_1792.class_1793().method_63686(itemKey).method_63685()))
        }
        return block
    }
}
