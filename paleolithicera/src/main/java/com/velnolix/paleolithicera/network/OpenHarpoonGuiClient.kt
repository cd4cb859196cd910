package com.velnolix.paleolithicera.network

import com.velnolix.paleolithicera.network.payload.HarpoonResultPayload
import com.velnolix.paleolithicera.network.payload.OpenHarpoonGuiPayload
import com.velnolix.paleolithicera.screen.HarpoonFishingScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_310

/**
 * Client-side network registration for the harpoon fishing minigame.
 * Opens HarpoonFishingScreen when the server signals it, then reports the outcome back.
 */
@Environment(EnvType.CLIENT)
object OpenHarpoonGuiClient {

    /**
     * Registers the handler that opens HarpoonFishingScreen; the screen is opened inside execute
     * so it runs as a queued task, not inline in the handler.
     */
    fun register() {
        // Server tells us to open the harpoon GUI
        ClientPlayNetworking.registerGlobalReceiver(OpenHarpoonGuiPayload.method_56479()) { _, _ ->
            class_310.method_1551().execute {
                class_310.method_1551().method_1507(HarpoonFishingScreen())
            }
        }
    }

    /** Sends the minigame outcome to the server. */
    fun sendResult(success: Boolean) {
        // Only the boolean outcome travels; anything else the server needs must be known on its
        // side.
        ClientPlayNetworking.send(HarpoonResultPayload(success))
    }
}
