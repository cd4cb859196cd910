/*
 * Copies every entry of the field_41239 and field_41245 registries from the resolved lookup into
 * the dynamic registry output, and method_10321 returns the name this provider reports.
 */
package com.velnolix.paleolithicera.datagen

import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider
import net.minecraft.class_7225
import net.minecraft.class_7924

class ModRegistryDataGenerator(
    output: FabricDataOutput,
    registriesFuture: CompletableFuture<class_7225.class_7874?>
): FabricDynamicRegistryProvider(output, registriesFuture) {

    override fun configure(
        registries: class_7225.class_7874,
        entries: FabricDynamicRegistryProvider.Entries
    ) {
        // method_46762 gets each registry's wrapper, and addAll takes all of its entries, so only
        // entries already in the lookup are written.
        entries.addAll(
            registries
                .method_46762(class_7924.field_41239)
        )
        entries.addAll(
            registries
                .method_46762(class_7924.field_41245)
        )
    }

    override fun method_10321(): String {
        return "Paleolithic Worldgen Features"
    }
}
