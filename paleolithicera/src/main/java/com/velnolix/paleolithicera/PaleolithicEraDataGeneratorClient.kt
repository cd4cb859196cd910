/*
 * Sets up data generation. A single pack is created and given providers for item tags, three
 * recipe sets, block and entity loot tables, registry data, models, block tags, entity type tags
 * and advancements. Every provider except the model provider is added through
 * RegistryDependentFactory, so its constructor also receives a registry lookup. The model provider
 * uses the plain Factory and gets only the output. Separately, buildRegistry adds configured and
 * placed features to the registry builder through their bootstrap functions, which makes them part
 * of the registries that registry-dependent providers can see.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.datagen.ModAdvancementProvider
import com.velnolix.paleolithicera.datagen.ModBlockTagProvider
import com.velnolix.paleolithicera.datagen.ModEntityTypeTagProvider
import com.velnolix.paleolithicera.datagen.ModItemTagProvider
import com.velnolix.paleolithicera.datagen.ModModelProvider
import com.velnolix.paleolithicera.datagen.ModRegistryDataGenerator
import com.velnolix.paleolithicera.datagen.loot.EntityLootTableProvider
import com.velnolix.paleolithicera.datagen.loot.LootTableProvider
import com.velnolix.paleolithicera.datagen.recipe.EdiblePlantRecipeProvider
import com.velnolix.paleolithicera.datagen.recipe.KnappingRecipeProvider
import com.velnolix.paleolithicera.datagen.recipe.VanillaRecipeProvider
import com.velnolix.paleolithicera.world.ModConfiguredFeatures
import com.velnolix.paleolithicera.world.ModPlacedFeatures
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_7877
import net.minecraft.class_7924

/**
 * Marked client-only by the Environment annotation, like the client initializer.
 */
@Environment(EnvType.CLIENT)
object PaleolithicEraDataGeneratorClient : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
        // Every provider below is added to this one pack, so all generated files go to the same
        // output.
        val pack = fabricDataGenerator.createPack()

        // Register our Item tag provider (functional interface)
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::ModItemTagProvider))

        // Register our recipe provider (functional interface)
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::VanillaRecipeProvider))
        // The recipe output is split across three providers: vanilla-style recipes, knapping
        // recipes and edible plant recipes. Each one gets the same registry lookup.
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::KnappingRecipeProvider))
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::EdiblePlantRecipeProvider))

        // Block and entity loot tables
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::LootTableProvider))
        // Block loot tables come from LootTableProvider and entity loot tables from
        // EntityLootTableProvider. Both are registry-dependent.
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::EntityLootTableProvider))

        // Run the registry data generator
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::ModRegistryDataGenerator))

        // Models (item/block models, block states)
        pack.addProvider( FabricDataGenerator.Pack.Factory(::ModModelProvider))

        // Block tags
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::ModBlockTagProvider))

        // Entity type tags
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::ModEntityTypeTagProvider))

        // Advancement tree
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory(::ModAdvancementProvider))
    }

    // Register configured features and placed features
    override fun buildRegistry(registryBuilder: class_7877) {
        // The lambda passes the registerable it receives straight to
        // ModConfiguredFeatures.bootstrap, which fills that registry with its entries.
        registryBuilder.method_46777(class_7924.field_41239, { ModConfiguredFeatures.bootstrap(it) })
        // Placed features are bootstrapped the same way, through ModPlacedFeatures.bootstrap,
        // under their own registry key.
        registryBuilder.method_46777(class_7924.field_41245, { ModPlacedFeatures.bootstrap(it) })
    }
}
