/*
 * Defines the thrown wooden spear's model layer and geometry. The function passed to the base
 * class chooses the render layer for each texture.
 */
package com.velnolix.paleolithicera.model

import com.velnolix.paleolithicera.util.id
import net.fabricmc.api.*
import net.minecraft.*

@Environment(EnvType.CLIENT)
class WoodenSpearProjectileModel(root: class_630) : class_3879(root, class_1921::method_23572) {
    companion object {
        val WOOD_SPEAR_MODEL_LAYER = class_5601(id("wooden_spear"), "main")

        // A shaft with a sharpened tip, laid out along y as the trident's
        fun texturedModelData(): class_5607 {
            val data = class_5609()
            // The shaft is 1 by 25 by 1 and runs from y 2 to y 27. The tip is 2 by 4 by 2, spans y
            // -2 to 2 and starts its texture at u 4, so the two boxes' texture regions do not
            // overlap.
            data.method_32111().method_32117("pole", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-0.5f, 2f, -0.5f, 1f, 25f, 1f)
                .method_32101(4, 0).method_32097(-1f, -2f, -1f, 2f, 4f, 2f), class_5603.field_27701)
            return class_5607.method_32110(data, 32, 32)
        }
    }
}
