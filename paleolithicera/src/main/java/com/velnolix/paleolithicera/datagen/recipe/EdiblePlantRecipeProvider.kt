/*
 * Generates one shapeless recipe per entry in EDIBLE_PLANTS, turning one plant item into one plant
 * fiber. A plant added to that map gets its recipe without any change here.
 */
package com.velnolix.paleolithicera.datagen.recipe

import com.velnolix.paleolithicera.Constants
import com.velnolix.paleolithicera.registry.ModItems
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider
import net.minecraft.*

class EdiblePlantRecipeProvider(output: FabricDataOutput, registriesFuture: CompletableFuture<class_7225.class_7874>) :
    FabricRecipeProvider(output, registriesFuture) {

    override fun method_62766(registryLookup: class_7225.class_7874, exporter: class_8790): class_2446 {
        return object : class_2446(registryLookup, exporter) {
            // Each edible plant can be shredded into plant fiber
            override fun method_10419() {
                // Recipe ids come from the enum constant's name in lower case; for example,
                // ELDERBERRY gives plant_fiber_from_elderberry, so two entries never share an id.
                // The criterion unlocks the recipe once the player has that plant item.
                ModItems.EDIBLE_PLANTS.forEach { (plant, item) ->
                    this.method_62749(class_7800.field_40642, ModItems.PLANT_FIBER)
                        .method_10454(item)
                        .method_33530(class_2446.method_32807(item), this.method_10426(item))
                        .method_36443(exporter, "${Constants.MOD_ID}:plant_fiber_from_${plant.name.lowercase()}")
                }
            }
        }
    }

    // This name only labels the provider in data-generation output.
    override fun method_10321(): String = "Edible Plant Recipe Provider"
}
