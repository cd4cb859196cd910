/*
 * Draws the two station screens from 256×256 GUI textures in the mod namespace. The hide dryer
 * screen also draws its arrow, cut to the handler's progress.
 */
package com.velnolix.paleolithicera.screen

import com.velnolix.paleolithicera.util.id
import net.fabricmc.api.*
import net.minecraft.*

private val KNAPPING_TEXTURE = id("textures/gui/container/knapping_station.png")
private val DRYER_TEXTURE = id("textures/gui/container/hide_dryer.png")

/**
 * Copies a width×height region, starting at texel (u, v) of a 256×256 texture, to (x, y).
 */
private fun class_332.draw(texture: class_2960, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) =
    method_25290(class_1921::method_62277, texture, x, y, u.toFloat(), v.toFloat(), width, height, 256, 256)

@Environment(EnvType.CLIENT)
class KnappingStationScreen(handler: KnappingScreenHandler, inventory: class_1661, title: class_2561) :
    class_465<KnappingScreenHandler>(handler, inventory, title) {

    override fun method_2389(context: class_332, delta: Float, mouseX: Int, mouseY: Int) =
        context.draw(KNAPPING_TEXTURE, field_2776, field_2800, 0, 0, 176, 166)
}

@Environment(EnvType.CLIENT)
class HideDryerScreen(handler: HideDryerScreenHandler, inventory: class_1661, title: class_2561) :
    class_465<HideDryerScreenHandler>(handler, inventory, title) {

    // Background, then as much of the drying arrow as the progress has reached
    override fun method_2389(context: class_332, delta: Float, mouseX: Int, mouseY: Int) {
        context.draw(DRYER_TEXTURE, field_2776, field_2800, 0, 0, 176, 166)
        // The arrow's source sits at (176, 14) in the texture. Halfway through drying,
        // scaledProgress(24) is 12, so half the arrow shows.
        context.draw(DRYER_TEXTURE, field_2776 + 79, field_2800 + 34, 176, 14, field_2797.scaledProgress(24), 17)
    }
}
