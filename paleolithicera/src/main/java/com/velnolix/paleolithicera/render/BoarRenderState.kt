/*
 * Client-only render state for the boar that carries its own idle animation state alongside the
 * inherited per-frame fields.
 */
package com.velnolix.paleolithicera.render

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_10042
import net.minecraft.class_7094

@Environment(EnvType.CLIENT)
class BoarRenderState: class_10042() {
    val idleAnimationState = class_7094()
}
