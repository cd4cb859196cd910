// Stand-in for Minecraft 1.21.8: block states, properties, directions
package net.minecraft

open class class_2769<T : Comparable<T>>(val name: String, val values: List<T>)
class class_2746(name: String) : class_2769<Boolean>(name, listOf(false, true))
class class_2758(name: String, min: Int, max: Int) : class_2769<Int>(name, (min..max).toList())
class class_2754<E : Enum<E>>(name: String, values: List<E>) : class_2769<E>(name, values) {
    companion object { fun <E : Enum<E>> method_11850(name: String, type: Class<E>) = class_2754(name, type.enumConstants.toList()) }
}

object class_2741 {
    val field_12548 = class_2746("lit"); val field_12508 = class_2746("waterlogged")
    val field_17394 = class_2746("signal_fire"); val field_12528 = class_2746("occupied")
    val field_12497 = class_2758("age", 0, 3)
    val field_12483 = class_2754.method_11850("part", class_2742::class.java)
    val field_12481 = class_2754("facing", class_2350.entries.drop(2))
    val field_12496 = class_2754.method_11850("axis", class_2350.class_2351::class.java)
}

enum class class_2742 { field_12560, field_12557 }

data class class_2680(val block: class_2248, val values: Map<class_2769<*>, Comparable<*>>) {
    fun <T : Comparable<T>> method_11654(property: class_2769<T>) = values.getValue(property) as T
    /**
     * Accepts a value outside the property's allowed values, which Minecraft rejects.
     */
    fun <T : Comparable<T>> method_11657(property: class_2769<T>, value: T): class_2680 {
        require(property in values) { "${property.name} is not a property of $block" }
        return copy(values = values + (property to value))
    }
    fun method_26204() = block
    fun method_27852(block: class_2248) = this.block === block
    fun method_26215() = block === class_2246.field_10124
    /**
     * Only the settings flag decides here, while Minecraft also weighs the item being placed.
     */
    fun method_26166(ctx: class_1750) = block.field_23155.replaceable
    fun method_30101(world: class_1936, pos: class_2338, flags: Int) {}
}

class class_2689<O, S>(private val defaultState: S) {
    fun method_11664() = defaultState
    class class_2690<O, S>(owner: O) {
        val properties = mutableListOf<class_2769<*>>()
        fun method_11667(vararg added: class_2769<*>) = apply { properties += added }
    }
}

enum class class_2350(val x: Int, val y: Int, val z: Int, private val horizontal: Int) {
    field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0), field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);
    fun method_10148() = x
    fun method_10165() = z
    fun method_10161() = horizontal
    fun method_10153() = entries.first { it.x == -x && it.y == -y && it.z == -z }
    /**
     * Vertical directions give field_11035 here (index -1 + 1 = 0), while Minecraft throws for
     * them.
     */
    fun method_10170() = method_10139(horizontal + 1)
    enum class class_2351 { field_11048, field_11052, field_11051 }
    companion object {
        fun method_10139(index: Int) = entries.first { it.horizontal == Math.floorMod(index, 4) }
    }
}
