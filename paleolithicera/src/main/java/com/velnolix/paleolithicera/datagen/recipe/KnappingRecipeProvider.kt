/*
 * Writes the knapping recipes as data files. Each knap call builds a KnapRecipe from one input
 * item and a fixed result stack, and passes it to the exporter under a key in the recipe registry.
 */
package com.velnolix.paleolithicera.datagen.recipe

import com.velnolix.paleolithicera.recipe.KnapRecipe
import com.velnolix.paleolithicera.registry.ModItems
import com.velnolix.paleolithicera.util.id
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider
import net.minecraft.*

class KnappingRecipeProvider(output: FabricDataOutput, registriesFuture: CompletableFuture<class_7225.class_7874>) :
    FabricRecipeProvider(output, registriesFuture) {

    override fun method_62766(registryLookup: class_7225.class_7874, exporter: class_8790): class_2446 {
        return object : class_2446(registryLookup, exporter) {
            /**
             * Ids take the form knapping/<name> in the mod's namespace. The null last argument
             * means these recipes get no unlock advancement.
             */
            override fun method_10419() {
                // The result count is fixed by the stack: one biface per knap here, and two shards
                // in the next recipe.
                knap("flint_biface", class_1802.field_8145, class_1799(ModItems.FLINT_BIFACE))
                knap("bone_shards", class_1802.field_8606, class_1799(ModItems.BONE_SHARD, 2))
            }

            // Written through KnapRecipeSerializer's codec
            private fun knap(name: String, input: class_1935, result: class_1799) =
                exporter.method_53819(class_5321.method_29179(RECIPE, id("knapping/$name")), KnapRecipe(class_1856.method_8101(input), result), null)
        }
    }

    override fun method_10321(): String = "Knapping Recipe Provider"

    // The key is built from the recipe registry's id, with its type parameter set to Recipe<*>.
    companion object {
        // RegistryKeys.RECIPE
        private val RECIPE = class_5321.method_29180<class_1860<*>>(class_2960.method_60656("recipe"))
    }
}
