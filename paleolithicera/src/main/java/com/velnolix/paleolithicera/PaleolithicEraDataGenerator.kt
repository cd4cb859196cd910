/*
 * Serves as the Fabric data-generation entry point. It creates one pack and attaches the mod's
 * recipe, loot, advancement and registry providers to it. It also hands bootstrap callbacks to the
 * generator's registry builder, so feature entries defined in ModConfiguredFeatures and
 * ModPlacedFeatures exist when the providers read registries.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.datagen.ModAdvancementProvider
import com.velnolix.paleolithicera.datagen.ModRegistryDataGenerator
import com.velnolix.paleolithicera.datagen.loot.LootTableProvider
import com.velnolix.paleolithicera.datagen.recipe.KnappingRecipeProvider
import com.velnolix.paleolithicera.datagen.recipe.VanillaRecipeProvider
import com.velnolix.paleolithicera.world.ModConfiguredFeatures
import com.velnolix.paleolithicera.world.ModPlacedFeatures

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_7877
import net.minecraft.class_7924

object PaleolithicEraDataGenerator : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
        // Every provider below writes into this single pack. The constructor references let Fabric
        // create each provider itself when the pack runs.
        val pack = fabricDataGenerator.createPack()

        pack.addProvider(::VanillaRecipeProvider)
        pack.addProvider(::KnappingRecipeProvider)
        pack.addProvider(::LootTableProvider)
        pack.addProvider(::ModAdvancementProvider)
        pack.addProvider(::ModRegistryDataGenerator)
    }

    /**
     * Each method_46777 call pairs a registry key with a lambda that fills that registry. The two
     * bootstraps are kept under separate keys, one per registry.
     */
    override fun buildRegistry(registryBuilder: class_7877) {
        // Register the mod's configured and placed features for the generator
        registryBuilder.method_46777(class_7924.field_41239) { registry ->
            ModConfiguredFeatures.bootstrap(registry)
        }

        registryBuilder.method_46777(class_7924.field_41245) { registry ->
            ModPlacedFeatures.bootstrap(registry)
        }
    }
}
