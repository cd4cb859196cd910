/*
 * Generates block loot tables. The three station blocks drop themselves, while each plant drops
 * its edible item, because the plants have no block item of their own.
 */
package com.velnolix.paleolithicera.datagen.loot

import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.registry.custom.EdiblePlants
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider
import net.minecraft.class_7225

class LootTableProvider(output: FabricDataOutput, registries: CompletableFuture<class_7225.class_7874>) :
    FabricBlockLootTableProvider(output, registries) {

    override fun method_10379() {
        method_46025(ModBlocks.CRUDE_CAMPFIRE)
        method_46025(ModBlocks.HIDE_DRYER)
        method_46025(ModBlocks.KNAPPING_STATION)
        // getValue throws if the enum entry is missing from EDIBLE_PLANTS, which stops data
        // generation rather than writing a table without a drop.
        method_46006(ModBlocks.ELDERBERRY_BUSH, ModItems.EDIBLE_PLANTS.getValue(EdiblePlants.ELDERBERRY))
        method_46006(ModBlocks.YARROW_PLANT, ModItems.EDIBLE_PLANTS.getValue(EdiblePlants.YARROW))
    }
}
