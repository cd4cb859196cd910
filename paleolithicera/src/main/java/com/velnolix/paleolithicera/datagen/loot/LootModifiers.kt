/*
 * Adds extra single-item pools to existing loot tables as they load. Each object picks a set of
 * tables, an item and a drop chance, and hands them to addPool, which registers one listener on
 * the loot-table modify event. Each initialize call registers another listener, so calling one
 * twice adds its pool twice.
 */
package com.velnolix.paleolithicera.datagen.loot

import com.velnolix.paleolithicera.datagen.ModEntityTypeTagProvider
import com.velnolix.paleolithicera.registry.*
import java.util.Optional
import net.fabricmc.fabric.api.loot.v3.LootTableEvents
import net.minecraft.*

// Short and tall grass and ferns give plant fiber by chance
object PlantFiberLootModifier {
    fun initialize() = addPool(
        listOf(class_2246.field_10479, class_2246.field_10214, class_2246.field_10112, class_2246.field_10313).map { it.method_26162() },
        ModItems.PLANT_FIBER, 0.25f
    )
}

// The vanilla huntable animals give rawhide
object MobLootModifier {
    /**
     * The boar is filtered out, so its own generated table gets no rawhide from here. Every other
     * listed animal gets one rawhide, with chance 1.0, on top of its usual drops.
     */
    fun initialize() = addPool(
        ModEntityTypeTagProvider.huntableAnimals.filter { it != ModEntities.BOAR_ENTITY }.map { it.method_16351() },
        ModItems.RAWHIDE, 1.0f
    )
}

// Stone and cobblestone give rock chunks by chance
object RockChunkLootModifier {
    fun initialize() = addPool(
        listOf(class_2246.field_10340, class_2246.field_10445).map { it.method_26162() },
        ModItems.ROCK_CHUNK, 0.5f
    )
}

private fun addPool(tables: List<Optional<class_5321<class_52>>>, item: class_1792, chance: Float) {
    // The keys are collected once, at registration. Blocks or entities with no table give an empty
    // Optional, which is dropped here.
    val keys = tables.mapNotNull { it.orElse(null) }.toSet()
    // isBuiltin skips tables that a data pack supplies, so those keep only their own drops.
    LootTableEvents.MODIFY.register { key, tableBuilder, source, _ ->
        if (source.isBuiltin() && key in keys) {
            val pool = class_55.method_347().method_352(class_44.method_32448(1.0f)).method_351(class_77.method_411(item))
            // With chance 0.25, the pool yields one item on about a quarter of drops; with 1.0 it
            // always does.
            pool.method_840(class_219.method_932(chance))
            tableBuilder.method_336(pool)
        }
    }
}
