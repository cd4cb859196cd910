/*
 * Client-only class_10017 subclass that adds a spear yaw and pitch, both starting at zero.
 */
package com.velnolix.paleolithicera.render

import net.fabricmc.api.*
import net.minecraft.class_10017

@Environment(EnvType.CLIENT)
class SpearRenderState : class_10017() {
    var yaw = 0f
    var pitch = 0f
}
