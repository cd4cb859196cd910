// Stand-in for Minecraft 1.21.8: blocks, vanilla blocks, block entities and their types
package net.minecraft

import com.mojang.serialization.MapCodec
import net.minecraft.class_4970.class_2251
import java.util.Optional

interface class_10774
interface class_3726
enum class class_10
class class_265

object class_259 {
    fun method_66501(shape: class_265) = class_2350.entries.associateWith { shape }
}

abstract class class_4970(val field_23155: class_2251) : class_1935 {
    class class_2251(val replaceable: Boolean = false) {
        /**
         * Ignores the key here, while Minecraft stores it in the settings and fails to build a
         * block whose settings lack one.
         */
        fun method_63500(key: class_5321<class_2248>) = this
        fun method_22488() = this
        companion object { fun method_9630(block: class_4970) = class_2251(block.field_23155.replaceable) }
    }
    override fun method_8389() = class_1792.BLOCK_ITEMS[this] ?: class_1802.field_8162
    protected open fun method_53969(): MapCodec<out class_2248>? = null
    protected open fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {}
    open fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = class_1269.field_5811
    open fun method_55765(stack: class_1799, state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, hit: class_3965) = class_1269.field_52423
    open fun method_9548(state: class_2680, world: class_1937, pos: class_2338, entity: class_1297, handler: class_10774) {}
    protected open fun method_9559(state: class_2680, world: class_4538, tickView: class_10225, pos: class_2338, direction: class_2350, neighborPos: class_2338, neighborState: class_2680, random: class_5819) = state
    /**
     * Always true here, while Minecraft's default depends on the navigation type and on the
     * state's shape or fluid.
     */
    protected open fun method_9516(state: class_2680?, type: class_10?) = true
    protected open fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265? = null
    protected open fun method_9560(state: class_2680, builder: class_8567.class_8568) = rollLootTable(method_26162().get().value, builder)
    fun method_26162() = Optional.of(class_5321<class_52>(class_2960.method_60656("loot_table"),
        class_7923.field_41175.method_10221(this as class_2248)!!.let { class_2960(it.ns, "blocks/" + it.path) }))
    fun neighborUpdate(state: class_2680, world: class_1937, pos: class_2338, direction: class_2350, neighborPos: class_2338, neighborState: class_2680) =
        method_9559(state, world, world, pos, direction, neighborPos, neighborState, world.method_8409())
    fun droppedStacks(state: class_2680, builder: class_8567.class_8568) = method_9560(state, builder)
    companion object { fun <B : class_4970> method_54094(factory: (class_2251) -> B) = MapCodec.unit { factory(class_2251()) } }
}

open class class_2248(settings: class_2251, vararg properties: class_2769<*>) : class_4970(settings) {
    private var defaultState = class_2680(this, class_2689.class_2690<class_2248, class_2680>(this).method_11667(*properties)
        .also(::method_9515).properties.associateWith { it.values.first() })
    val field_10647 = class_2689<class_2248, class_2680>(defaultState)
    fun method_9564() = defaultState
    protected fun method_9590(state: class_2680) { defaultState = state }
    open fun method_9605(ctx: class_1750): class_2680? = method_9564()
    open fun method_9567(world: class_1937, pos: class_2338, state: class_2680, placer: class_1309?, itemStack: class_1799) {}
    open fun method_9576(world: class_1937, pos: class_2338, state: class_2680, player: class_1657): class_2680? = state
    open fun method_9554(world: class_1937, state: class_2680, pos: class_2338, entity: class_1297, fallDistance: Double) { entity.method_5747(fallDistance, 1.0f, world.method_48963().method_48827()) }
    open fun method_9574(world: class_4538, pos: class_2338, state: class_2680, includeData: Boolean) = class_1799(this)
    fun method_34725(state: class_2680) = method_9564().run { copy(values = values + state.values.filterKeys(values::containsKey)) }
    companion object {
        fun method_9577(world: class_1937, pos: class_2338, stack: class_1799) {
            // Spawns the drop at the exact block centre and ignores the tile-drop game rule, while
            // Minecraft checks that rule and offsets the drop randomly.
            if (!world.field_9236 && !stack.method_7960())
                world.method_8649(class_1542(world, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, stack))
        }
        /**
         * Always 0 here, while Minecraft returns the state's id from the global state table.
         */
        fun method_9507(state: class_2680) = 0
        const val field_31036 = 3
        const val field_31022 = 11
        fun method_66404(sizeXZ: Double, minY: Double, maxY: Double) = class_265()
    }
}

interface class_2343 {
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>?): class_5558<T>? = null
}
fun interface class_5558<T : class_2586> { fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T) }

abstract class class_2237(settings: class_2251, vararg properties: class_2769<*>) : class_2248(settings, *properties), class_2343 {
    companion object {
        fun <E : class_2586, A : class_2586> method_31618(given: class_2591<A>?, expected: class_2591<E>, ticker: class_5558<in E>) =
            if (given === expected) ticker as class_5558<A> else null
    }
}

open class class_2383(settings: class_2251) : class_2248(settings) {
    companion object { val field_11177 = class_2741.field_12481 }
}
/**
 * Declares no state properties, so the facing, part and occupied properties of Minecraft's bed are
 * absent here, and setting any of them fails the require in method_11657.
 */
open class class_2244(settings: class_2251) : class_2383(settings) {
    companion object { val field_9967 = class_2741.field_12483 }
}
/**
 * The default axis here is field_11048, the first constant, as picked by class_2248's constructor,
 * while Minecraft's version defaults to the vertical axis.
 */
open class class_2465(settings: class_2251) : class_2248(settings, field_11459) {
    companion object { val field_11459 = class_2741.field_12496 }
}
open class class_2397(settings: class_2251) : class_2248(settings)

open class class_3830(settings: class_2251) : class_2248(settings, field_17000) {
    companion object { val field_17000 = class_2741.field_12497; const val field_31259 = 3 }
}

open class class_3922(emitsParticles: Boolean, fireDamage: Int, settings: class_2251) :
    class_2237(settings, field_17352, class_2741.field_17394, class_2741.field_12508, field_17564) {
    /**
     * Sets only facing here, while Minecraft also sets waterlogged from the fluid and signal_fire
     * from the block below.
     */
    override fun method_9605(ctx: class_1750) = method_9564().method_11657(field_17564, ctx.method_8042())
    /**
     * Gives no block entity here, unlike Minecraft's campfire, so none is attached at its
     * position.
     */
    override fun method_10123(pos: class_2338, state: class_2680): class_2586? = null
    companion object {
        fun method_17455(world: class_1937, pos: class_2338, isSignal: Boolean, lotsOfSmoke: Boolean) {}
        val field_17352 = class_2741.field_12548
        val field_17564 = class_2741.field_12481
    }
}

object class_2246 {
    private fun <B : class_2248> r(id: String, block: B) = class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block)
    private fun s() = class_2251()
    private fun replaceable(id: String) = r(id, class_2248(class_2251(true)))
    private fun b(id: String) = r(id, class_2248(s()))
    private fun log(id: String) = r(id, class_2465(s()))
    val field_10124 = replaceable("air"); val field_10382 = replaceable("water")
    val field_10340 = b("stone"); val field_10445 = b("cobblestone")
    val field_10566 = b("dirt"); val field_10219 = b("grass_block")
    val field_10102 = b("sand"); val field_10255 = b("gravel")
    val field_10479 = replaceable("short_grass"); val field_10214 = replaceable("tall_grass")
    val field_10112 = replaceable("fern"); val field_10313 = replaceable("large_fern")
    val field_10503 = r("oak_leaves", class_2397(s()))
    val field_17350 = r("campfire", class_3922(true, 1, s()))
    val field_16999 = r("sweet_berry_bush", class_3830(s()))
    val field_9980 = b("crafting_table")
    val field_10120 = r("white_bed", class_2244(s()))
    val field_27119 = b("copper_block"); val field_27118 = b("exposed_copper"); val field_27133 = b("waxed_copper_block")
    val field_10126 = log("oak_wood"); val field_10250 = log("stripped_oak_wood")
    val field_10431 = log("oak_log"); val field_10519 = log("stripped_oak_log")
    val field_10178 = log("dark_oak_wood"); val field_10374 = log("stripped_dark_oak_wood")
    val field_10010 = log("dark_oak_log"); val field_10244 = log("stripped_dark_oak_log")
    val field_54734 = log("pale_oak_wood"); val field_54713 = log("stripped_pale_oak_wood")
    val field_54715 = log("pale_oak_log"); val field_54716 = log("stripped_pale_oak_log")
    val field_9999 = log("acacia_wood"); val field_10103 = log("stripped_acacia_wood")
    val field_10533 = log("acacia_log"); val field_10622 = log("stripped_acacia_log")
    val field_42733 = log("cherry_wood"); val field_42730 = log("stripped_cherry_wood")
    val field_42729 = log("cherry_log"); val field_42732 = log("stripped_cherry_log")
    val field_10307 = log("birch_wood"); val field_10204 = log("stripped_birch_wood")
    val field_10511 = log("birch_log"); val field_10366 = log("stripped_birch_log")
    val field_10303 = log("jungle_wood"); val field_10084 = log("stripped_jungle_wood")
    val field_10306 = log("jungle_log"); val field_10254 = log("stripped_jungle_log")
    val field_10155 = log("spruce_wood"); val field_10558 = log("stripped_spruce_wood")
    val field_10037 = log("spruce_log"); val field_10436 = log("stripped_spruce_log")
    val field_22111 = log("warped_stem"); val field_22112 = log("stripped_warped_stem")
    val field_22503 = log("warped_hyphae"); val field_22504 = log("stripped_warped_hyphae")
    val field_22118 = log("crimson_stem"); val field_22119 = log("stripped_crimson_stem")
    val field_22505 = log("crimson_hyphae"); val field_22506 = log("stripped_crimson_hyphae")
    val field_37549 = log("mangrove_wood"); val field_37550 = log("stripped_mangrove_wood")
    val field_37545 = log("mangrove_log"); val field_37548 = log("stripped_mangrove_log")
    val field_41072 = log("bamboo_block"); val field_41073 = log("stripped_bamboo_block")
}

abstract class class_2586(val type: class_2591<*>, val field_11867: class_2338, state: class_2680?) {
    var field_11863: class_1937? = null
    var field_11866 = state!!
    fun method_10997() = field_11863
    fun method_11016() = field_11867
    fun method_11010() = field_11866
    fun method_11017() = type
    open fun method_5431() {}
    open fun method_38235(): class_2596<class_2602>? = null
}

/**
 * Ignores factory and blocks here, while Minecraft's type creates instances through the factory
 * and checks which states it supports.
 */
class class_2591<T : class_2586>(factory: class_5559<out T>, blocks: Set<class_2248>) {
    fun interface class_5559<T : class_2586> { fun create(pos: class_2338, state: class_2680): T }
}
