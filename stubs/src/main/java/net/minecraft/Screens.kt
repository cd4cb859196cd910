// Stand-in for Minecraft 1.21.8: screen handlers, slots, property delegates
package net.minecraft

abstract class class_1703(private val type: class_3917<*>?, val field_7763: Int) {
    val field_7761 = mutableListOf<class_1735>()
    fun method_17358() = checkNotNull(type)
    fun method_7621(slot: class_1735) = slot.also { field_7761 += it }
    fun method_61624(inv: class_1263, x: Int, y: Int) {
        for (i in 9..44) method_7621(class_1735(inv, i % 36, x + i % 9 * 18, y + if (i < 36) i / 9 * 18 - 18 else 58))
    }
    fun method_17360(p: class_3913) {}
    abstract fun method_7597(player: class_1657): Boolean
    abstract fun method_7601(player: class_1657, slot: Int): class_1799
    fun method_7616(stack: class_1799, from: Int, to: Int, back: Boolean): Boolean {
        val slots = field_7761.subList(from, to).let { if (back) it.reversed() else it }
        val n = stack.method_7947()
        for (s in slots) s.method_7677().takeIf { !it.method_7960() && class_1799.method_31577(it, stack) }?.let {
            minOf(stack.method_7947(), it.method_7914() - it.method_7947()).let { k -> it.method_7933(k); stack.method_7934(k); s.method_7668() }
        }
        // Moves the whole remaining stack into the first empty slot that accepts it, whereas
        // Minecraft caps each slot at its maximum count and spreads the rest over further slots.
        for (s in slots) if (!stack.method_7960() && !s.method_7681() && s.method_7680(stack)) s.method_53512(stack.method_7971(stack.method_7947()))
        return stack.method_7947() < n
    }
}

open class class_1735(val field_7871: class_1263, private val index: Int, x: Int, y: Int) {
    fun method_7677() = field_7871.method_5438(index)
    fun method_7681() = !method_7677().method_7960()
    open fun method_7680(stack: class_1799) = true
    fun method_53512(stack: class_1799) { field_7871.method_5447(index, stack); method_7668() }
    fun method_7668() = field_7871.method_5431()
}

interface class_3913 { fun method_17390(index: Int): Int; fun method_17391(index: Int, value: Int); fun method_17389(): Int }
class class_3919(size: Int) : class_3913 {
    private val v = IntArray(size)
    override fun method_17390(index: Int) = v[index]
    override fun method_17391(index: Int, value: Int) { v[index] = value }
    override fun method_17389() = v.size
}

class class_7699
object class_7701 { val field_40182 = class_7699() }

class class_3917<T : class_1703>(factory: class_3918<T>, features: class_7699) {
    fun interface class_3918<T : class_1703> { fun create(syncId: Int, inventory: class_1661): T }
}

interface class_3908 {
    fun method_5476(): class_2561
    fun createMenu(syncId: Int, inventory: class_1661, player: class_1657): class_1703?
}
