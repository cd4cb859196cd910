// Stand-in for Minecraft 1.21.8: sounds, text, criteria, advancement tracking, stats, copper maps
package net.minecraft

import com.google.common.collect.BiMap
import com.google.common.collect.ImmutableBiMap
import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import java.util.Optional
import java.util.function.Predicate
import java.util.function.Supplier

class class_3414(val id: class_2960)
object class_3417 {
    private fun s(p: String) = class_3414(class_2960.method_60656(p))
    val field_14615 = s("entity.pig.ambient"); val field_14689 = s("entity.pig.death"); val field_14750 = s("entity.pig.hurt")
    val field_14894 = s("entity.pig.step"); val field_14581 = s("item.armor.equip_leather"); val field_15104 = s("item.trident.hit_ground")
    val field_14675 = s("item.axe.strip"); val field_29541 = s("item.axe.scrape"); val field_29542 = s("item.axe.wax_off")
    val field_15145 = s("item.flintandsteel.use")
}
enum class class_3419 { field_15245 }

class class_2561(val key: String) {
    companion object { fun method_43471(key: String) = class_2561(key) }
}

interface class_184
interface class_179<T : class_184> {
    fun method_792(tracker: class_2985, c: class_180<T>)
    fun method_54937(): Codec<T>
    fun method_53699(conditions: T) = class_175(this, conditions)
    class class_180<T : class_184>(val c: T, val a: class_8779, val id: String)
}
class class_175<T : class_184>(private val criterion: class_179<T>, private val conditions: T) {
    fun method_791() = criterion
    fun comp_1924() = conditions
}
abstract class class_4558<T : class_4558.class_8788> : class_179<T> {
    private val field_20735 = HashMap<class_2985, MutableSet<class_179.class_180<T>>>()
    override fun method_792(tracker: class_2985, c: class_179.class_180<T>) { field_20735.getOrPut(tracker) { LinkedHashSet() } += c }
    protected fun method_22510(player: class_3222, predicate: Predicate<T>) {
        val t = player.method_14236()
        // Minecraft also checks each condition's player predicate from comp_2029 before granting.
        // This stub ignores it, so only the given predicate decides.
        field_20735[t]?.filter { predicate.test(it.c) }?.forEach { t.method_12878(it.a, it.id) }
    }
    interface class_8788 : class_184 { fun comp_2029(): Optional<class_5258> }
}
class class_5258
object class_2048 { val field_47250 = MapCodec.unit(::class_5258).codec() }
class class_4711 { fun method_23889(player: class_3222, pos: class_2338, stack: class_1799) {} }
object class_174 {
    val field_24478 = class_4711()
    fun <T : class_179<*>> method_767(id: String, criterion: T) = class_2378.method_10230(class_7923.field_47496, class_2960.method_60654(id), criterion)
}
class class_2985 {
    val granted = HashMap<class_8779, MutableSet<String>>()
    /**
     * Only records the criterion name under its advancement. In Minecraft, granting also updates
     * progress and can complete the advancement and give its rewards.
     */
    fun method_12878(a: class_8779, criterion: String) = granted.getOrPut(a) { LinkedHashSet() }.add(criterion)
    fun method_12874(a: class_8779) = a.comp_1920().criteria.forEach { (n, c) -> track(c, a, n) }
    private fun <T : class_184> track(c: class_175<T>, a: class_8779, n: String) = c.method_791().method_792(this, class_179.class_180(c.comp_1924(), a, n))
}

object class_3468 { val field_17486 = class_2960.method_60656("interact_with_campfire") }

class class_5712 {
    class class_7397 { companion object { fun method_43286(entity: class_1297?, state: class_2680?) = class_7397() } }
    companion object { val field_28733 = class_6880(class_5712()) }
}

object class_156 { fun <T> method_656(factory: Supplier<T>): T = factory.get() }

object class_5953 { val field_29561 = Supplier<BiMap<class_2248, class_2248>> { ImmutableBiMap.of(class_2246.field_27133, class_2246.field_27119) } }
object class_5955 {
    fun method_34735(s: class_2680) = Optional.ofNullable(if (s.block === class_2246.field_27118) class_2246.field_27119.method_34725(s) else null)
}
