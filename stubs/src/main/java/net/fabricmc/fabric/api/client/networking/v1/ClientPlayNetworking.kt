// Stand-in for Fabric API: client-side play networking, delivered in-process to the server half
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

object ClientPlayNetworking {
    fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
    class Context
    var player: class_3222? = null
    private val receivers = HashMap<class_8710.class_9154<*>, PlayPayloadHandler<*>>()
    fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, h: PlayPayloadHandler<T>) = receivers.put(id, h) == null
    fun send(payload: class_8710) = ServerPlayNetworking.receive(checkNotNull(player) { "no connection" }, payload)
    fun receive(from: class_3222, payload: class_8710) {
        player = from
        val h = receivers[payload.method_56479()] as PlayPayloadHandler<class_8710>? ?: return
        h.receive(PayloadTypeRegistry.playS2C().roundTrip(payload), Context())
    }
}
