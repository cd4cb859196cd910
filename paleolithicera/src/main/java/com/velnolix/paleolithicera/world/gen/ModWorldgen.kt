/*
 * Adds both plant patches at step field_13178 to the biomes BiomeSelectors.foundInOverworld picks.
 * It also adds boar spawns in class_1311.field_6294 with weight 8 and groups of 2 to 4.
 */
package com.velnolix.paleolithicera.world.gen

import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.world.ModPlacedFeatures
import net.fabricmc.fabric.api.biome.v1.*
import net.minecraft.*

// Plant patches and boar spawns in the overworld's biomes
object ModWorldgen {
    fun initialize() {
        val overworld = BiomeSelectors.foundInOverworld()
        BiomeModifications.addFeature(overworld, class_2893.class_2895.field_13178, ModPlacedFeatures.ELDERBERRY_BUSH_PATCH)
        BiomeModifications.addFeature(overworld, class_2893.class_2895.field_13178, ModPlacedFeatures.YARROW_PATCH)
        BiomeModifications.addSpawn(overworld, class_1311.field_6294, ModEntities.BOAR_ENTITY, 8, 2, 4)
    }
}
