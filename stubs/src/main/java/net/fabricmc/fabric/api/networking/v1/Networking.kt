// Stand-in for Fabric API: payload types and server play networking, in-process
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.*

class PayloadTypeRegistry {
    private val codecs = HashMap<class_8710.class_9154<*>, class_9139<in class_9129, *>>()
    fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<in class_9129, T>) { codecs[id] = codec }
    fun <T : class_8710> roundTrip(p: T): T {
        val c = codecs.getValue(p.method_56479()) as class_9139<class_9129, T>
        return class_9129().let { c.encode(it, p); c.decode(it) }
    }
    companion object {
        private val S2C = PayloadTypeRegistry()
        private val C2S = PayloadTypeRegistry()
        fun playS2C() = S2C
        fun playC2S() = C2S
    }
}

open class PlayNetworking<C>(private val types: PayloadTypeRegistry) {
    private val receivers = HashMap<class_8710.class_9154<*>, (class_8710, C) -> Unit>()
    /**
     * A second handler for an id replaces the first here, though it still returns false; Fabric
     * API keeps the first.
     */
    fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, h: (T, C) -> Unit) = receivers.put(id, h as (class_8710, C) -> Unit) == null
    protected fun deliver(payload: class_8710, context: C) = receivers[payload.method_56479()]?.invoke(types.roundTrip(payload), context)
}

object ServerPlayNetworking : PlayNetworking<ServerPlayNetworking.Context>(PayloadTypeRegistry.playC2S()) {
    class Context(private val player: class_3222) { fun player() = player }
    fun send(player: class_3222, payload: class_8710) = ClientPlayNetworking.receive(player, payload)
    fun receive(player: class_3222, payload: class_8710) = deliver(payload, Context(player))
}
