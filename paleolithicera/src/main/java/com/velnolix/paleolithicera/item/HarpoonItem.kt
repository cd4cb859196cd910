/*
 * Checks the block the player is looking at, up to five blocks away with fluids included. Only if
 * that block holds water does the server player ask OpenHarpoonGuiPacket to open the minigame.
 */
package com.velnolix.paleolithicera.item

import com.velnolix.paleolithicera.network.OpenHarpoonGuiPacket
import net.minecraft.*

// Used on water, it opens the fishing minigame for the player
class HarpoonItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1269 {
        val hit = user.method_5745(5.0, 0.0f, true)
        // Without water the use passes, so other handling can run.
        if (hit !is class_3965 || !world.method_8316(hit.method_17777()).method_15767(class_3486.field_15517)) return class_1269.field_5811
        // The client also returns success when aiming at water, but only the server player sends
        // the packet.
        if (user is class_3222) OpenHarpoonGuiPacket.send(user)
        return class_1269.field_5812
    }
}
