// Stand-in for Minecraft 1.21.8: entities, the player, entity types, attributes, goals, projectiles
package net.minecraft

import com.mojang.datafixers.util.Either
import java.util.Optional
import java.util.OptionalInt
import kotlin.math.*

fun lookVec(pitch: Float, yaw: Float): class_243 {
    val p = Math.toRadians(pitch.toDouble()); val w = Math.toRadians(-yaw.toDouble())
    return class_243(sin(w) * cos(p), -sin(p), cos(w) * cos(p))
}

open class class_1297(val type: class_1299<*>, var world: class_1937) {
    var field_6012 = 0; var removed = false; var sneaking = false; var lastFall = 0.0
    var x = 0.0; var y = 0.0; var z = 0.0; var yaw = 0f; var pitch = 0f; var v = class_243.field_1353
    fun method_37908() = world
    fun method_5864() = type
    fun method_19538() = class_243(x, y, z)
    fun method_5814(x: Double, y: Double, z: Double) { this.x = x; this.y = y; this.z = z }
    fun method_36454() = yaw
    fun method_36455() = pitch
    /**
     * The tick progress is ignored, where Minecraft interpolates from the previous tick's angle.
     */
    fun method_61415(t: Float) = yaw
    fun method_61414(t: Float) = pitch
    fun method_5715() = sneaking
    fun method_5875(b: Boolean) {}
    fun method_5735() = class_2350.method_10139(floor(yaw / 90.0 + 0.5).toInt())
    open fun method_5751() = type.height * 0.85f
    fun contains(p: class_243) = abs(p.field_1352 - x) <= type.width / 2 && abs(p.field_1350 - z) <= type.width / 2 && p.field_1351 in y..y + type.height
    open fun method_5773() { field_6012++ }
    fun method_31472() { removed = true; world.entities.remove(this) }
    open fun method_5712(pos: class_2338?, state: class_2680) {}
    open fun method_5727(x: Double, y: Double, z: Double) = true
    open fun method_5688(p: class_1657, h: class_1268) = class_1269.field_5811
    /**
     * Only records the distance and reports damage past three blocks; Minecraft also deals the
     * damage.
     */
    fun method_5747(fall: Double, mul: Float, s: class_1282): Boolean {
        lastFall = fall
        return (fall - 3) * mul > 0
    }
    fun method_5745(max: Double, tickProgress: Float, fluids: Boolean): class_239 {
        val e = class_243(x, y + method_5751(), z); val d = lookVec(pitch, yaw)
        // Samples points every twentieth of a block, where Minecraft traces exact block crossings.
        val at = (0..(max * 20).toInt()).map { e.method_1019(d.method_1021(it / 20.0)) }.firstOrNull {
            val s = world.method_8320(class_2338.method_49638(it))
            !s.method_26215() && (fluids || s.block !== class_2246.field_10382)
        } ?: e.method_1019(d.method_1021(max))
        // Even when nothing is hit, a block hit facing up is returned; Minecraft returns a miss
        // result and the side actually struck.
        return class_3965(at, class_2350.field_11036, class_2338.method_49638(at), false)
    }
}

open class class_1309(t: class_1299<*>, w: class_1937) : class_1297(t, w) {
    var activeHand: class_1268? = null; var useLeft = 0; var sleepingAt: class_2338? = null; var baby = false
    open fun method_5998(h: class_1268) = class_1799.field_8037
    open fun method_6122(h: class_1268, s: class_1799) {}
    fun method_6047() = method_5998(class_1268.field_5808)
    fun method_6079() = method_5998(class_1268.field_5810)
    fun method_6109() = baby
    fun method_6019(h: class_1268) { val s = method_5998(h); if (!s.method_7960() && activeHand == null) { activeHand = h; useLeft = s.method_7909().method_7881(s, this) } }
    fun method_6075() {
        val s = method_5998(activeHand ?: return)
        activeHand = null
        s.method_7909().method_7840(s, world, this, useLeft)
    }
    override fun method_5773() {
        super.method_5773()
        val h = activeHand ?: return
        if (--useLeft <= 0) { activeHand = null; val s = method_5998(h); method_6122(h, s.method_7909().method_7861(s, world, this)) }
    }
    fun method_18403(p: class_2338) { sleepingAt = p; method_5814(p.x + 0.5, p.y + 0.6875, p.z + 0.5) }
    fun method_18400() { sleepingAt = null }
    fun method_6113() = sleepingAt != null
    open fun method_6011(s: class_1282): class_3414? = null
    open fun method_6002(): class_3414? = null
    fun method_56078(s: class_3414) {}
    companion object { fun method_56079(h: class_1268) = class_1304.entries[h.ordinal] }
}

open class class_1308(t: class_1299<*>, w: class_1937) : class_1309(t, w) {
    val field_6201 = class_1355()
    init { method_5959() }
    open fun method_5959() {}
    open fun method_5994(): class_3414? = null
    fun method_7217(b: Boolean) { baby = b }
}
abstract class class_1296(t: class_1299<*>, w: class_1937) : class_1308(t, w) {
    abstract fun method_5613(world: class_3218, entity: class_1296): class_1296?
}
abstract class class_1429(t: class_1299<out class_1429>, w: class_1937) : class_1296(t, w) {
    var loveTicks = 0
    open fun method_6481(stack: class_1799) = false
    override fun method_5688(p: class_1657, h: class_1268): class_1269 {
        val s = p.method_5998(h)
        if (!method_6481(s) || baby || loveTicks > 0) return super.method_5688(p, h)
        if (!p.creative) s.method_7934(1)
        loveTicks = 600
        return class_1269.field_52422
    }
    /**
     * Parents get no breeding cooldown and no experience orbs drop, unlike Minecraft.
     */
    fun method_24650(w: class_3218, other: class_1429) {
        val c = method_5613(w, other) ?: return
        c.method_7217(true); c.method_5814(x, y, z); loveTicks = 0; other.loveTicks = 0
        w.method_8649(c)
    }
    companion object { fun method_26828() = class_5132.class_5133() }
}
class class_1646(t: class_1299<*>, w: class_1937) : class_1308(t, w)

open class class_1657(w: class_1937) : class_1309(class_1299.field_6097, w) {
    val inventory = class_1661(); var creative = false; val messages = mutableListOf<class_2561>()
    /**
     * The sync id comes from the tick age here; Minecraft cycles a counter.
     */
    fun method_17355(f: class_3908?): OptionalInt {
        val h = f?.createMenu(field_6012 + 1, inventory, this) ?: return OptionalInt.empty()
        class_3929.open(h, inventory, f.method_5476())
        return OptionalInt.of(h.field_7763)
    }
    private fun slot(h: class_1268) = if (h == class_1268.field_5808) 0 else 40
    override fun method_5998(h: class_1268) = inventory.method_5438(slot(h))
    override fun method_6122(h: class_1268, s: class_1799) = inventory.method_5447(slot(h), s)
    override fun method_5751() = 1.62f
    fun method_66324() = creative
    fun method_21823() = sneaking
    fun method_7353(t: class_2561?, overlay: Boolean) { t?.let { messages += it } }
    fun method_7281(stat: class_2960) {}
    fun method_7270(s: class_1799) = inventory.method_7394(s)
    /**
     * Only one dimension flag is checked; Minecraft also rejects sleep by day, far from the bed or
     * near monsters.
     */
    fun method_7269(pos: class_2338): Either<class_1658, Unit> =
        if (!world.method_8597().comp_648()) Either.left(class_1658.field_7528) else { method_18403(pos); Either.right(Unit) }
    enum class class_1658 { field_7528; fun method_19206(): class_2561? = null }
}
class class_3222(w: class_3218) : class_1657(w) {
    val field_13974 = class_3225(this); private val tracker = class_2985()
    fun method_14236() = tracker
}
class class_1661 : class_1277(41) {
    /**
     * Fills matching stacks in slot order, skipping the held and off-hand preference Minecraft
     * applies first.
     */
    fun method_7394(s: class_1799): Boolean {
        for (t in field_5828.subList(0, 36)) if (!t.method_7960() && class_1799.method_31577(t, s))
            min(s.method_7947(), t.method_7914() - t.method_7947()).let { t.method_7933(it); s.method_7934(it) }
        for (i in 0 until 36) if (field_5828[i].method_7960() && !s.method_7960()) field_5828[i] = s.method_7971(s.method_7914())
        return s.method_7960()
    }
}
class class_1542(w: class_1937, x: Double, y: Double, z: Double, private val stack: class_1799) : class_1297(class_1299.field_6052, w) {
    init { method_5814(x, y, z) }
    fun method_6983() = stack
}

class class_1299<T : class_1297>(private val factory: ((class_1299<T>, class_1937) -> T)?, val width: Float, val height: Float, val key: class_5321<class_1299<*>>) {
    fun method_5883(w: class_1937, reason: class_3730) = factory?.invoke(this, w)
    fun method_16351() = Optional.of(class_5321<class_52>(class_2960.method_60656("loot_table"), class_2960(key.value.ns, "entities/" + key.value.path)))
    class class_1300<T : class_1297>(private val factory: (class_1299<T>, class_1937) -> T, group: class_1311) {
        private var w = 0.6f; private var h = 1.8f
        fun method_17687(width: Float, height: Float) = apply { w = width; h = height }
        fun method_5905(key: class_5321<class_1299<*>>) = class_1299(factory, w, h, key)
        // The spawn group is dropped; Minecraft keeps it on the type.
        companion object { fun <T : class_1297> method_5903(factory: (class_1299<T>, class_1937) -> T, group: class_1311) = class_1300(factory, group) }
    }
    companion object {
        fun method_5890(type: class_1299<*>) = type.key.method_29177()
        private fun <T : class_1297> v(id: String, f: ((class_1299<T>, class_1937) -> T)? = null) =
            class_1299(f, 0.6f, 1.8f, class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id)))
        private fun a(id: String) = v<class_1429>(id)
        val field_6097 = v<class_1657>("player"); val field_6052 = v<class_1542>("item")
        val field_6077 = v("villager") { t, w -> class_1646(t, w) }
        val field_47754 = a("armadillo"); val field_40116 = a("camel"); val field_6085 = a("cow"); val field_6067 = a("donkey")
        val field_17943 = a("fox"); val field_30052 = a("goat"); val field_6139 = a("horse"); val field_6074 = a("llama")
        val field_6143 = a("mooshroom"); val field_6057 = a("mule"); val field_6146 = a("panda"); val field_6042 = a("polar_bear")
        val field_6140 = a("rabbit"); val field_6115 = a("sheep"); val field_6055 = a("wolf")
    }
}
enum class class_3730 { field_16466 }

class class_1320
object class_5134 { val field_23716 = class_1320(); val field_23719 = class_1320(); val field_23721 = class_1320(); val field_52450 = class_1320() }
class class_5132(private val values: Map<class_1320, Double>) {
    fun method_26864(a: class_1320) = values.getValue(a)
    class class_5133 : LinkedHashMap<class_1320, Double>() {
        fun method_26868(a: class_1320, v: Double) = apply { put(a, v) }
        fun method_26866() = class_5132(this)
    }
}

/**
 * Goals are discarded, so mobs never act on them; Minecraft schedules them by priority.
 */
class class_1355 { fun method_6277(priority: Int, goal: class_1352) {} }
class class_1352(m: class_1308, vararg settings: Any)
/**
 * Every goal type here is one class that ignores its arguments.
 */
typealias class_1347 = class_1352; typealias class_1376 = class_1352; typealias class_1374 = class_1352; typealias class_1394 = class_1352
typealias class_1341 = class_1352; typealias class_1353 = class_1352; typealias class_1391 = class_1352; typealias class_1361 = class_1352

class class_7094 {
    var running = false; var startTick = 0
    fun method_41322(age: Int) { running = true; startTick = age }
    fun method_41327() = running
    fun method_61400(age: Float) = ((age - startTick) * 50).toLong()
    fun method_61401(o: class_7094) { running = o.running; startTick = o.startTick }
}

abstract class class_1665(t: class_1299<out class_1665>, w: class_1937) : class_1297(t, w) {
    var owner: class_1297? = null; var stack = method_57314(); var inGround = false
    constructor(t: class_1299<out class_1665>, x: Double, y: Double, z: Double, w: class_1937, s: class_1799, weapon: class_1799?) : this(t, w) {
        method_5814(x, y, z); stack = s.method_7972()
    }
    constructor(t: class_1299<out class_1665>, owner: class_1309, w: class_1937, s: class_1799, weapon: class_1799?) :
        this(t, owner.x, owner.y + owner.method_5751() - 0.1, owner.z, w, s, weapon) { this.owner = owner }
    abstract fun method_57314(): class_1799
    open fun method_7440(): class_3414? = null
    open fun method_7454(hit: class_3966) {}
    /**
     * Roll and divergence are ignored, and no random spread or shooter velocity is added, unlike
     * Minecraft.
     */
    fun method_24919(shooter: class_1297, pitch: Float, yaw: Float, roll: Float, speed: Float, divergence: Float) {
        v = lookVec(pitch, yaw).method_1021(speed.toDouble()); this.yaw = yaw; this.pitch = pitch
    }
    override fun method_5773() {
        super.method_5773()
        // Any player within two blocks picks it up, ignoring owner and pickup rules Minecraft
        // applies.
        if (inGround) return world.entities.filterIsInstance<class_1657>().filter { it.method_19538().method_1022(method_19538()) < 2 }
            .forEach { if (!removed && it.inventory.method_7394(stack.method_7972())) method_31472() }
        repeat(10) {
            val at = method_19538().method_1019(v.method_1021(0.1))
            method_5814(at.field_1352, at.field_1351, at.field_1350)
            val hit = world.entities.firstOrNull { it !== this && it !== owner && it is class_1309 && it.contains(at) }
            if (hit != null) return method_7454(class_3966(hit))
            inGround = !world.method_8320(class_2338.method_49638(at)).method_26215()
            if (inGround) return
        }
        v = v.method_1021(0.99).method_1031(0.0, -0.05, 0.0)
    }
}

enum class class_1268 { field_5808, field_5810 }
enum class class_1269(private val a: Boolean) {
    field_5811(false), field_5812(true), field_21466(true), field_52422(true), field_52423(false), field_5814(false);
    fun method_23665() = a
}
enum class class_1839 { field_8952, field_8953, field_8951 }
enum class class_1304 { field_6173, field_6171 }
enum class class_8051(private val base: Int) {
    field_41934(11), field_41935(16), field_41936(15), field_41937(13), field_48838(16);
    fun method_56690(multiplier: Int) = base * multiplier
}
interface class_10394
class class_1741(val durability: Int, val defense: Map<class_8051, Int>, enchantability: Int, equipSound: class_3414,
    toughness: Float, knockbackResistance: Float, repairIngredient: class_6862<class_1792>, assetId: class_5321<class_10394>)

open class class_239
class class_3965(pos: class_243, private val side: class_2350, private val blockPos: class_2338, inside: Boolean) : class_239() {
    fun method_17777() = blockPos
    fun method_17780() = side
}
class class_3966(entity: class_1297) : class_239()
