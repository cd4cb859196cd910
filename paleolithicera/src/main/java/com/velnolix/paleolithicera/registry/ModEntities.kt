/*
 * Registers the boar and thrown-spear entity types and the four block entity types. Each block
 * entity type is bound to a single block from ModBlocks, so loading this object also loads
 * ModBlocks. The station blocks' tickers compare against these values.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.entity.*
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModEntities {
    // The hitbox is 0.9 by 0.9 blocks for the boar and 0.5 by 0.5 for the spear.
    val BOAR_ENTITY = entity("boar", class_1299.class_1300.method_5903<BoarEntity>({ t, w -> BoarEntity(t, w) }, class_1311.field_6294).method_17687(0.9f, 0.9f))
    val WOODEN_SPEAR_ENTITY = entity("wooden_spear", class_1299.class_1300.method_5903<WoodenSpearEntity>({ t, w -> WoodenSpearEntity(t, w) }, class_1311.field_17715).method_17687(0.5f, 0.5f))

    val CRUDE_CAMPFIRE = blockEntity("crude_campfire", { p, s -> CrudeCampfireBlockEntity(p, s) }, ModBlocks.CRUDE_CAMPFIRE)
    val KNAPPING_STATION = blockEntity("knapping_station", { p, s -> KnappingStationBlockEntity(p, s) }, ModBlocks.KNAPPING_STATION)
    val HIDE_DRYER = blockEntity("hide_dryer", { p, s -> HideDryerBlockEntity(p, s) }, ModBlocks.HIDE_DRYER)
    val CRUDE_BED = blockEntity("crude_bed", { p, s -> CrudeBedBlockEntity(p, s) }, ModBlocks.CRUDE_BED)

    fun initialize() {}

    // The builder is finished with its registry key and then registered under that same key.
    private fun <T : class_1297> entity(name: String, builder: class_1299.class_1300<T>): class_1299<T> {
        val key = class_5321.method_29179(class_7924.field_41266, id(name))
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key))
    }

    // Block entity types are registered by id only, and the set lists the blocks that may carry
    // this block entity.
    private fun <T : class_2586> blockEntity(name: String, factory: class_2591.class_5559<T>, block: class_2248): class_2591<T> =
        class_2378.method_10230(class_7923.field_41181, id(name), class_2591(factory, setOf(block)))
}
