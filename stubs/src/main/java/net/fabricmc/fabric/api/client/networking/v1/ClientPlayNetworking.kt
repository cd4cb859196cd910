// Stand-in for Fabric API: client play networking, in-process
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.PlayNetworking
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

object ClientPlayNetworking : PlayNetworking<ClientPlayNetworking.Context>(PayloadTypeRegistry.playS2C()) {
    class Context
    var player: class_3222? = null
    // Calls the server receiver directly, where Fabric API sends a packet.
    fun send(payload: class_8710) = ServerPlayNetworking.receive(checkNotNull(player) { "no connection" }, payload)
    fun receive(from: class_3222, payload: class_8710) {
        player = from
        deliver(payload, Context())
    }
}
