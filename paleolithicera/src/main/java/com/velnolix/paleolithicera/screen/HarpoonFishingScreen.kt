/*
 * Runs the client half of the harpoon minigame. Each method_25393 call moves a marker 5 pixels
 * along a 160-pixel bar, bouncing at both ends, and a click catches only inside a random 28-pixel
 * zone. Clicking or closing reports the outcome through OpenHarpoonGuiClient.sendResult, and done
 * limits it to one report.
 */
package com.velnolix.paleolithicera.screen

import com.velnolix.paleolithicera.network.OpenHarpoonGuiClient
import kotlin.random.Random
import net.fabricmc.api.*
import net.minecraft.*

/** The harpoon minigame: strike while the marker crosses the target zone. */
@Environment(EnvType.CLIENT)
class HarpoonFishingScreen : class_437(class_2561.method_43471("screen.paleolithic-era.harpoon_fishing")) {
    // The zone start falls in 0..131, so the zone always ends inside the bar.
    val zone = Random.nextInt(BAR - ZONE)
    var marker = 0
        private set
    private var step = SPEED
    private var done = false

    override fun method_25393() {
        marker = (marker + step).coerceIn(0, BAR)
        if (marker == 0 || marker == BAR) step = -step
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // The range is inclusive and covers 29 positions. With zone 40, markers 40 through 65 hit,
        // because the marker only takes multiples of 5.
        finish(marker in zone..zone + ZONE)
        method_25419()
        return true
    }

    override fun method_25419() {
        finish(false)
        super.method_25419()
    }

    private fun finish(caught: Boolean) {
        if (!done) OpenHarpoonGuiClient.sendResult(caught)
        done = true
    }

    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        super.method_25394(context, mouseX, mouseY, delta)
        val x = (field_22789 - BAR) / 2
        val y = field_22790 / 2
        context.method_25294(x, y, x + BAR, y + 8, 0xFF20304A.toInt())
        context.method_25294(x + zone, y, x + zone + ZONE, y + 8, 0xFF3FA34D.toInt())
        context.method_25294(x + marker - 1, y - 3, x + marker + 1, y + 11, -1)
        context.method_27534(field_22793, field_22785, field_22789 / 2, y - 16, -1)
    }

    companion object {
        const val BAR = 160
        const val ZONE = 28
        const val SPEED = 5
    }
}
