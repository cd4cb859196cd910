/*
 * Registers the knapping recipe serializer and the recipe type, both under the mod's knapping id,
 * each in its own registry.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.recipe.*
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModRecipes {
    val KNAPPING_SERIALIZER: KnapRecipeSerializer = class_2378.method_10230(class_7923.field_41189, id("knapping"), KnapRecipeSerializer)
    val KNAPPING_RECIPE_TYPE: class_3956<KnapRecipe> = class_2378.method_10230(class_7923.field_41188, id("knapping"), object : class_3956<KnapRecipe> {
        // toString returns the id, so the type prints as that id.
        override fun toString() = id("knapping").toString()
    })

    fun initialize() {}
}
