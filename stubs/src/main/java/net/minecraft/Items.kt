// Stand-in for Minecraft 1.21.8: items, stacks, components, tool materials, inventories
package net.minecraft

interface class_1935 { fun method_8389(): class_1792 }

class class_9331<T>
object class_9334 { val field_56396 = class_9331<Unit>() }
class class_4174
object class_4176 { val field_18636 = class_4174() }
object class_3481 { val field_15481 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("wool")) }

class class_9886(incorrectBlocks: class_6862<class_2248>, val durability: Int, speed: Float, attackDamageBonus: Float, enchantability: Int, repairItems: class_6862<class_1792>)

open class class_1792(settings: class_1793) : class_1935 {
    val maxDamage = settings.maxDamage
    val maxCount = if (settings.maxDamage > 0) 1 else 64
    val components = settings.components
    class class_1793 {
        var maxDamage = 0
        val components = HashMap<class_9331<*>, Any?>()
        /**
         * Ignores the key here, while Minecraft stores it and fails to build an item whose
         * settings lack one.
         */
        fun method_63686(key: class_5321<class_1792>) = this
        fun method_7895(damage: Int) = apply { maxDamage = damage }
        fun <T> method_57349(type: class_9331<T>, value: T) = apply { components[type] = value }
        /**
         * Drops the food value here, while Minecraft stores it as a component.
         */
        fun method_19265(food: class_4174) = this
        fun method_66332(material: class_1741, type: class_8051) = method_7895(type.method_56690(material.durability))
        fun method_63685() = this
        fun method_63687() = this
        /**
         * Keeps only durability here, while Minecraft also records the effective-block tag, the
         * attack damage and the attack speed.
         */
        fun method_66331(material: class_9886, effective: class_6862<class_2248>, attackDamage: Float, attackSpeed: Float, disableBlockingSeconds: Float) =
            method_7895(material.durability)
    }
    open fun method_7836(world: class_1937, user: class_1657, hand: class_1268) = class_1269.field_5811
    open fun method_7884(context: class_1838) = class_1269.field_5811
    open fun method_7861(stack: class_1799, world: class_1937, user: class_1309) = stack
    open fun method_7840(stack: class_1799, world: class_1937, user: class_1309, remainingUseTicks: Int) = false
    open fun method_7881(stack: class_1799, user: class_1309) = 0
    open fun method_7853(stack: class_1799) = class_1839.field_8952
    open fun method_58404(stack: class_1799, state: class_2680) = 1.0f
    override fun method_8389() = this
    companion object { val BLOCK_ITEMS = HashMap<class_4970, class_1792>() }
}

/**
 * Ignores the attack values and keeps the default method_7884, so it does none of the path making
 * or campfire dousing of Minecraft's shovel.
 */
class class_1743(material: class_9886, attackDamage: Float, attackSpeed: Float, settings: class_1792.class_1793) :
    class_1792(settings.method_7895(material.durability))

open class class_1747(val block: class_2248, settings: class_1792.class_1793) : class_1792(settings) {
    init { BLOCK_ITEMS[block] = this }
    override fun method_7884(context: class_1838): class_1269 {
        val ctx = class_1750(context)
        val pos = ctx.method_8037()
        // Replaceability alone decides here, while Minecraft also checks collisions and plays the
        // place sound.
        if (!ctx.world.method_8320(pos).method_26166(ctx)) return class_1269.field_5814
        val state = block.method_9605(ctx) ?: return class_1269.field_5814
        ctx.world.method_8652(pos, state, 11)
        block.method_9567(ctx.world, pos, ctx.world.method_8320(pos), ctx.player, ctx.stack)
        if (ctx.player?.creative != true) ctx.stack.method_7934(1)
        return class_1269.field_5812
    }
}

open class class_1838(val world: class_1937, val player: class_1657?, val hand: class_1268, val stack: class_1799, val hit: class_3965) {
    fun method_8045() = world
    fun method_8036() = player
    fun method_20287() = hand
    fun method_8041() = stack
    open fun method_8037() = hit.method_17777()
    fun method_8042() = player?.method_5735() ?: class_2350.field_11043
}
class class_1750(ctx: class_1838) : class_1838(ctx.world, ctx.player, ctx.hand, ctx.stack, ctx.hit) {
    private val replacing = world.method_8320(hit.method_17777()).method_26166(this)
    override fun method_8037() = if (replacing) hit.method_17777() else hit.method_17777().method_10093(hit.method_17780())
}

class class_1799(item: class_1935?, private var count: Int = 1) {
    private val item = item?.method_8389()
    private var damage = 0
    fun method_7909() = if (method_7960()) class_1802.field_8162 else item!!
    fun method_7960() = item == null || item === class_1802.field_8162 || count <= 0
    fun method_7947() = if (method_7960()) 0 else count
    fun method_7934(amount: Int) { count -= amount }
    fun method_7933(amount: Int) { count += amount }
    fun method_7914() = item?.maxCount ?: 64
    fun method_7972() = if (method_7960()) field_8037 else class_1799(item, count).also { it.damage = damage }
    fun method_7971(amount: Int) = method_7972().also { val n = minOf(amount, count); it.count = n; count -= n }
    fun method_31574(item: class_1792) = method_7909() === item
    fun method_7919() = damage
    fun method_7936() = item?.maxDamage ?: 0
    fun method_57826(type: class_9331<*>) = type in method_7909().components
    /**
     * Enchantments do not scale the amount here as they do in Minecraft, and breaking empties the
     * whole stack.
     */
    fun method_7970(amount: Int, entity: class_1309?, slot: class_1304?) {
        if (method_7936() <= 0 || (entity is class_1657 && entity.method_66324())) return
        damage += amount
        if (damage >= method_7936()) { count = 0; damage = 0 }
    }
    fun method_71012(amount: Int, entity: class_1309, hand: class_1268) = method_7970(amount, entity, class_1309.method_56079(hand))
    fun method_7982(player: class_1657, amount: Int) {}
    fun method_60504(amount: Int, entity: class_1309?) = method_7972().also { it.count = minOf(amount, count); if (!(entity is class_1657 && entity.method_66324())) count -= it.count }
    companion object {
        val field_8037 = class_1799(null, 0)
        val field_24671 = stackCodec
        val field_48349 = class_9135.method_56896(stackCodec)
        fun method_31577(a: class_1799, b: class_1799) = a.method_7909() === b.method_7909()
    }
}

object class_1802 {
    private fun r(id: String, item: class_1792 = class_1792(class_1792.class_1793())) = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item)
    val field_8162 = r("air"); val field_8600 = r("stick"); val field_8606 = r("bone"); val field_8145 = r("flint")
    val field_8831 = r("dirt"); val field_8465 = r("crafting_table"); val field_8389 = r("porkchop"); val field_8261 = r("cooked_porkchop"); val field_8429 = r("cod")
    val field_8255 = r("shield", class_1792(class_1792.class_1793().method_7895(336).method_57349(class_9334.field_56396, Unit)))
    /**
     * Registered as plain items with no durability or tool behaviour, unlike Minecraft's shovels.
     */
    val field_8876 = r("wooden_shovel"); val field_8776 = r("stone_shovel"); val field_8699 = r("iron_shovel")
    val field_8322 = r("golden_shovel"); val field_8250 = r("diamond_shovel"); val field_22023 = r("netherite_shovel")
}

interface class_1263 {
    fun method_5439(): Int
    fun method_5438(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
    fun method_5431() {}
    fun method_5443(player: class_1657) = true
}
open class class_1277(size: Int) : class_1263 {
    val field_5828 = class_2371.method_10213(size, class_1799.field_8037)
    override fun method_5439() = field_5828.size
    override fun method_5438(slot: Int) = field_5828[slot]
    override fun method_5447(slot: Int, stack: class_1799) { field_5828[slot] = stack }
}
/**
 * Accepts null elements here, while Minecraft's list rejects them.
 */
class class_2371<E>(list: MutableList<E>) : MutableList<E> by list {
    companion object { fun <E> method_10213(size: Int, default: E) = class_2371(MutableList(size) { default }) }
}
