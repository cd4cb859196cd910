// Stand-in for Fabric API: payload type registries and server-side play networking, delivered in-process
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.*

class PayloadTypeRegistry private constructor() {
    private val codecs = HashMap<class_8710.class_9154<*>, class_9139<in class_9129, *>>()
    fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<in class_9129, T>) { codecs[id] = codec }
    fun <T : class_8710> roundTrip(p: T): T {
        val c = checkNotNull(codecs[p.method_56479()]) { "payload ${p.method_56479()} not registered" } as class_9139<class_9129, T>
        return class_9129().let { c.encode(it, p); c.decode(it) }
    }
    companion object {
        private val S2C = PayloadTypeRegistry()
        private val C2S = PayloadTypeRegistry()
        fun playS2C() = S2C
        fun playC2S() = C2S
    }
}

object ServerPlayNetworking {
    fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
    class Context(private val player: class_3222) { fun player() = player }
    private val receivers = HashMap<class_8710.class_9154<*>, PlayPayloadHandler<*>>()
    fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, h: PlayPayloadHandler<T>) = receivers.put(id, h) == null
    fun send(player: class_3222, payload: class_8710) = ClientPlayNetworking.receive(player, payload)
    fun receive(player: class_3222, payload: class_8710) {
        val p = PayloadTypeRegistry.playC2S().roundTrip(payload)
        (receivers[p.method_56479()] as PlayPayloadHandler<class_8710>?)?.receive(p, Context(player))
    }
}
