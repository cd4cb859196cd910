// Stand-in for Minecraft 1.21.8: payloads, packet codecs and packets
package net.minecraft

interface class_8710 {
    fun method_56479(): class_9154<out class_8710>
    data class class_9154<T : class_8710>(val id: class_2960)
    class class_9155<B : class_2540, T : class_8710>(id: class_9154<T>, private val codec: class_9139<B, T>) { fun comp_2244() = codec }
}

/**
 * Queues written values as objects and pops them in order, where Minecraft writes bytes to a Netty
 * buffer. Reading a value as another type fails with a cast error.
 */
open class class_2540 {
    private val values = ArrayDeque<Any>()
    fun method_52964(b: Boolean) = apply { values += b }
    fun readBoolean() = values.removeFirst() as Boolean
    fun method_10814(s: String) = apply { values += s }
    fun method_19772() = values.removeFirst() as String
}

class class_9129 : class_2540()

class class_9139<B, V>(private val e: (V, B) -> Unit, private val d: (B) -> V) {
    fun decode(buf: B) = d(buf)
    fun encode(buf: B, value: V) = e(value, buf)
    companion object {
        fun <B, V> method_56438(e: (V, B) -> Unit, d: (B) -> V) = class_9139(e, d)
        fun <B, V> method_56431(v: V): class_9139<B, V> = method_56438({ _, _ -> }, { v })
        fun <B, C, T1, T2> method_56435(c1: class_9139<in B, T1>, g1: (C) -> T1, c2: class_9139<in B, T2>, g2: (C) -> T2, f: (T1, T2) -> C): class_9139<B, C> =
            method_56438({ v, b -> c1.encode(b, g1(v)); c2.encode(b, g2(v)) }, { b -> f(c1.decode(b), c2.decode(b)) })
    }
}

interface class_2596<T>
interface class_2602
class class_2622 : class_2596<class_2602> {
    companion object { fun method_38585(be: class_2586) = class_2622() }
}
