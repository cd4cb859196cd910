// Stand-in for Minecraft 1.21.8: the world and its ticking, positions, vectors, bootstrap
package net.minecraft

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents

data class class_2338(val x: Int, val y: Int, val z: Int) {
    fun method_10093(d: class_2350) = class_2338(x + d.x, y + d.y, z + d.z)
    fun method_10084() = method_10093(class_2350.field_11036)
    fun method_10074() = method_10093(class_2350.field_11033)
    fun method_46558() = class_243(x + 0.5, y + 0.5, z + 0.5)
    companion object {
        fun method_49638(v: class_243) = class_2338(Math.floor(v.field_1352).toInt(), Math.floor(v.field_1351).toInt(), Math.floor(v.field_1350).toInt())
    }
}

class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double) {
    fun method_1031(x: Double, y: Double, z: Double) = class_243(field_1352 + x, field_1351 + y, field_1350 + z)
    fun method_1019(v: class_243) = method_1031(v.field_1352, v.field_1351, v.field_1350)
    fun method_1021(f: Double) = class_243(field_1352 * f, field_1351 * f, field_1350 * f)
    fun method_1022(v: class_243) = Math.hypot(Math.hypot(field_1352 - v.field_1352, field_1351 - v.field_1351), field_1350 - v.field_1350)
    companion object { val field_1353 = class_243(0.0, 0.0, 0.0) }
}

class class_238(private val pos: class_2338) {
    /**
     * Holds only the points that floor to one block position, while Minecraft's box has arbitrary
     * double bounds.
     */
    fun method_1006(v: class_243) = class_2338.method_49638(v) == pos
}

class class_5819 : java.util.Random() {
    fun method_43048(bound: Int) = nextInt(bound)
    fun method_43057() = nextFloat()
}

interface class_1922 {
    fun method_8320(pos: class_2338): class_2680
    fun method_8321(pos: class_2338): class_2586?
}
interface class_4538 : class_1922
interface class_1936 : class_4538
interface class_10225
interface class_5362

class class_2874(private val bedWorks: Boolean) { fun comp_648() = bedWorks }
/**
 * Every position counts as inside here, while Minecraft's border has finite bounds.
 */
class class_2784 { fun method_11952(pos: class_2338) = true }
class class_1282
class class_3611
class class_3610(private val water: Boolean) { fun method_15767(tag: class_6862<class_3611>) = water && tag == class_3486.field_15517 }
object class_3486 { val field_15517 = class_6862.method_40092(class_5321.method_29180<class_3611>(class_2960.method_60656("fluid")), class_2960.method_60656("water")) }
class class_8109 { fun method_48808(pos: class_243) = class_1282(); fun method_48827() = class_1282() }

open class class_1937(val field_9236: Boolean) : class_1936, class_10225 {
    enum class class_7867 { field_40889 }
    val blocks = HashMap<class_2338, class_2680>()
    val blockEntities = LinkedHashMap<class_2338, class_2586>()
    val entities = mutableListOf<class_1297>()
    val explosions = mutableListOf<class_243>()
    var dimension = class_2874(true)
    private val random = class_5819()
    fun method_8608() = field_9236
    fun method_8316(pos: class_2338) = class_3610(method_8320(pos).block === class_2246.field_10382)
    fun method_30349() = class_7225.class_7874(emptyMap())
    fun method_8409() = random
    fun method_48963() = class_8109()
    fun method_8621() = class_2784()
    fun method_8597() = dimension
    override fun method_8320(pos: class_2338) = blocks[pos] ?: class_2246.field_10124.method_9564()
    override fun method_8321(pos: class_2338) = blockEntities[pos]
    fun method_8501(pos: class_2338, state: class_2680) = method_8652(pos, state, 3)
    /**
     * Always leaves air and ignores move, while Minecraft leaves the block state of the fluid at
     * that position.
     */
    fun method_8650(pos: class_2338, move: Boolean) = method_8652(pos, class_2246.field_10124.method_9564(), 3)
    fun method_8652(pos: class_2338, state: class_2680, flags: Int): Boolean {
        val old = method_8320(pos)
        if (old == state) return false
        if (state.method_26215()) blocks.remove(pos) else blocks[pos] = state
        if (old.block !== state.block) blockEntities.remove(pos)
        val be = blockEntities[pos]
        if (be != null) be.field_11866 = state
        else (state.block as? class_2343)?.method_10123(pos, state)?.let { it.field_11863 = this; blockEntities[pos] = it }
        // Neighbour shape updates recurse with no depth limit here, unlike Minecraft's capped
        // chain, and flag 1 triggers nothing extra.
        if (flags and 16 == 0) for (d in class_2350.entries) {
            val n = pos.method_10093(d)
            val ns = method_8320(n)
            val updated = ns.block.neighborUpdate(ns, this, n, d.method_10153(), pos, state)
            if (updated != ns) method_8652(n, updated, flags)
        }
        return true
    }
    fun method_8649(entity: class_1297) = entities.add(entity)
    fun <T : class_1297> method_8390(type: Class<T>, box: class_238, predicate: (T) -> Boolean) =
        entities.filterIsInstance(type).filter { box.method_1006(it.method_19538()) && predicate(it) }
    fun method_8396(player: class_1657?, pos: class_2338, sound: class_3414, category: class_3419, volume: Float, pitch: Float) {}
    fun method_8444(player: class_1657?, event: Int, pos: class_2338, data: Int) {}
    fun method_43276(event: class_6880<class_5712>, pos: class_2338, emitter: class_5712.class_7397) {}
    fun method_8408(pos: class_2338, block: class_2248) {}
    /**
     * Only records the position, so nothing is damaged or destroyed, unlike in Minecraft.
     */
    fun method_46407(entity: class_1297?, source: class_1282?, behavior: class_5362?, pos: class_243, power: Float, createFire: Boolean, type: class_7867) { explosions += pos }
    fun tick() {
        for ((pos, be) in blockEntities.toList()) {
            val state = method_8320(pos)
            (state.block as? class_2343)?.method_31645(this, state, be.type as class_2591<class_2586>)?.tick(this, pos, state, be)
        }
        entities.toList().forEach { if (!it.removed) it.method_5773() }
    }
}

class class_3218 : class_1937(false) {
    private val recipeManager by lazy { class_1863() }
    fun method_64577() = recipeManager
}

class class_3225(val field_14008: class_3222) {
    fun method_14256(player: class_3222, world: class_1937, stack: class_1799, hand: class_1268) = stack.method_7909().method_7836(world, player, hand)
    fun method_14262(player: class_3222, world: class_1937, stack: class_1799, hand: class_1268, hit: class_3965): class_1269 {
        val pos = hit.method_17777()
        val state = world.method_8320(pos)
        if (!player.sneaking || player.method_6047().method_7960() && player.method_6079().method_7960()) {
            val r = state.block.method_55765(stack, state, world, pos, player, hand, hit)
            if (r.method_23665()) return r
            if (r === class_1269.field_52423 && hand == class_1268.field_5808) {
                val r2 = state.block.method_55766(state, world, pos, player, hit)
                if (r2.method_23665()) return r2
            }
        }
        return stack.method_7909().method_7884(class_1838(world, player, hand, stack, hit))
    }
    fun method_14266(pos: class_2338): Boolean {
        val world = field_14008.method_37908()
        val state = world.method_8320(pos)
        if (state.method_26215()) return false
        val be = world.method_8321(pos)
        // Unlike Minecraft, drops come whatever tool is held, the stack takes no wear, and
        // Fabric's AFTER and CANCELED events never fire.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, field_14008, pos, state, be)) return false
        val broken = state.block.method_9576(world, pos, state, field_14008)
        if (world.method_8650(pos, false) && !field_14008.method_66324())
            state.block.droppedStacks(broken ?: state, class_8567.class_8568(world as class_3218)).forEach { class_2248.method_9577(world, pos, it) }
        return true
    }
}

object class_2966 {
    fun method_12851() {
        class_2246.field_10124
        class_1802.field_8162
        bootstrapRecipes()
    }
}
