/*
 * Builds the boar's model geometry and, each frame, tilts the head from the render state's idle
 * animation. texturedModelData lays out the body, the head with its snout and four legs on a 64 by
 * 32 texture. The per-frame update changes only the head's pitch.
 */
package com.velnolix.paleolithicera.model

import com.velnolix.paleolithicera.render.BoarRenderState
import com.velnolix.paleolithicera.util.id
import kotlin.math.sin
import net.fabricmc.api.*
import net.minecraft.*

@Environment(EnvType.CLIENT)
class BoarModel(root: class_630) : class_583<BoarRenderState>(root) {
    // Found by the name given in texturedModelData, so the two names must match.
    private val head = root.method_32086("head")

    override fun method_2819(state: BoarRenderState) {
        super.method_2819(state)
        // Idle: the boar roots with its head once per run of the idle animation
        val idle = state.idleAnimationState
        // The sine makes one full cycle every 2500 ms of animation time, with an amplitude of 0.25
        // radians. At 625 ms the head is at 0.25, and at 1250 ms it is back at 0; when the
        // animation is not running, the pitch is 0.
        head.field_3654 = if (idle.method_41327()) sin(idle.method_61400(state.field_53328) / 2500f * 2f * PI) * 0.25f else 0f
    }

    companion object {
        private const val PI = Math.PI.toFloat()
        /**
         * The order matters. Even indexes go on the right (x -3) and odd indexes on the left (x
         * 3); the first two go at the back (z 7) and the rest at the front (z -5).
         */
        private val LEGS = listOf("right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg")
        val BOAR_MODEL_LAYER = class_5601(id("boar"), "main")

        fun texturedModelData(): class_5607 {
            val data = class_5609()
            val root = data.method_32111()
            // The body box is turned a quarter turn about x, so its 16-unit side lies along the
            // boar.
            root.method_32117("body", class_5606.method_32108().method_32101(28, 8).method_32097(-5f, -10f, -7f, 10f, 16f, 8f),
                class_5603.method_32091(0f, 11f, 2f, PI / 2f, 0f, 0f))
            // The second cuboid is a 4 by 3 by 1 box in front of the face, with its own texture
            // region at 16,16.
            root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4f, -4f, -8f, 8f, 8f, 8f)
                .method_32101(16, 16).method_32097(-2f, 0f, -9f, 4f, 3f, 1f), class_5603.method_32090(0f, 12f, -6f))
            LEGS.forEachIndexed { i, name ->
                root.method_32117(name, class_5606.method_32108().method_32101(0, 16).method_32097(-2f, 0f, -2f, 4f, 6f, 4f),
                    class_5603.method_32090(if (i % 2 == 0) -3f else 3f, 18f, if (i < 2) 7f else -5f))
            }
            return class_5607.method_32110(data, 64, 32)
        }
    }
}
