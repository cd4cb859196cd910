package com.velnolix.paleolithicera.network

import com.velnolix.paleolithicera.network.payload.*
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

// Server side of the harpoon minigame
object OpenHarpoonGuiPacket {
    // A result counts only if the player is removed from this set. Each send therefore pays at
    // most one cod, and a failed result also clears the entry.
    private val pending = mutableSetOf<class_3222>() // players with the minigame open

    fun register() {
        // A catch gives the player a raw cod
        ServerPlayNetworking.registerGlobalReceiver(HarpoonResultPayload.ID) { payload, context ->
            if (pending.remove(context.player()) && payload.success) context.player().method_7270(class_1799(class_1802.field_8429))
        }
    }

    fun send(player: class_3222) = ServerPlayNetworking.send(player, OpenHarpoonGuiPayload).also { pending += player }
}
