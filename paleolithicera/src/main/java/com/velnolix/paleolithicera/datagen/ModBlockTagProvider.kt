/*
 * Fills the REQUIRES_SHOVEL block tag with four vanilla blocks during data generation.
 */
package com.velnolix.paleolithicera.datagen

import com.velnolix.paleolithicera.registry.ModTags
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider
import net.minecraft.*

class ModBlockTagProvider(output: FabricDataOutput, registries: CompletableFuture<class_7225.class_7874>) :
    FabricTagProvider.BlockTagProvider(output, registries) {

    override fun method_10514(lookup: class_7225.class_7874) {
        val tagBuilder = builder(ModTags.Blocks.REQUIRES_SHOVEL)
        listOf(class_2246.field_10566, class_2246.field_10219, class_2246.field_10102, class_2246.field_10255).forEach {
            // Each block becomes a block registry key through its registered id. The !! throws if
            // the lookup gives null, which stops data generation instead of writing a partial tag.
            tagBuilder.method_71554(class_5321.method_29179(class_7924.field_41254, class_7923.field_41175.method_10221(it)!!))
        }
    }
}
