/*
 * A one-ingredient recipe that matches when its ingredient accepts the single stack in a
 * KnapRecipeInput, and yields a copy of its output. The serializer and recipe type it reports both
 * come from ModRecipes, and its ingredient also builds the value returned by method_61671.
 */
package com.velnolix.paleolithicera.recipe

import com.velnolix.paleolithicera.registry.ModRecipes
import net.minecraft.class_10355
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1860
import net.minecraft.class_1937
import net.minecraft.class_314
import net.minecraft.class_3956
import net.minecraft.class_7225
import net.minecraft.class_9887

class KnapRecipe(val inputItem: class_1856, val output: class_1799) : class_1860<KnapRecipeInput> {

    override fun method_8115(input: KnapRecipeInput, world: class_1937): Boolean {
        // Only matched on the server side
        if (world.field_9236) return false

        // Only slot 0 is read. KnapRecipeInput returns its one stack for any index, so no bounds
        // check is needed.
        return inputItem.method_8093(input.method_59984(0))
    }

    /**
     * The stored output is never handed out directly. Each call returns output.method_7972(), and
     * registryLookup is ignored.
     */
    override fun method_8116(input: KnapRecipeInput, registryLookup: class_7225.class_7874?): class_1799 = output.method_7972()

    override fun method_8119(): KnapRecipeSerializer? = ModRecipes.KNAPPING_SERIALIZER

    override fun method_17716(): class_3956<out class_1860<KnapRecipeInput>> = ModRecipes.KNAPPING_RECIPE_TYPE

    override fun method_61671(): class_9887 = class_9887.method_61682(inputItem)

    override fun method_64668(): class_10355 = class_314.field_1810
}
