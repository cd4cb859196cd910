/*
 * Generates the boar's entity loot table during data generation.
 */
package com.velnolix.paleolithicera.datagen.loot

import com.velnolix.paleolithicera.registry.ModEntities
import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider
import net.minecraft.*

class EntityLootTableProvider(output: FabricDataOutput, registries: CompletableFuture<class_7225.class_7874>) :
    SimpleFabricLootTableProvider(output, registries, class_173.field_1173) {

    // The boar drops 1-3 porkchops
    override fun method_10399(exporter: BiConsumer<class_5321<class_52>, class_52.class_53>) {
        // get() takes the entity type's loot table key and throws if the type has none. The pool
        // rolls once, and the count function gives a whole count from 1 to 3, inclusive.
        exporter.accept(ModEntities.BOAR_ENTITY.method_16351().get(), class_52.method_324().method_336(
            class_55.method_347().method_352(class_44.method_32448(1f)).method_351(
                class_77.method_411(class_1802.field_8389).method_511(class_141.method_621(class_5662.method_32462(1f, 3f))))))
    }
}
