// Stand-in for Minecraft 1.21.8: datagen output, providers, advancements, recipe/tag/model builders
package net.minecraft

import com.google.gson.*
import java.nio.file.*
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import net.fabricmc.fabric.api.datagen.v1.*

fun interface ToJson { fun json(): JsonElement }
fun jo(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> if (v != null) add(k, je(v)) } }
fun je(v: Any): JsonElement = when (v) { is JsonElement -> v; is ToJson -> v.json(); is Number, is Boolean -> Gson().toJsonTree(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(je(it!!)) } }; else -> JsonPrimitive("$v") }
fun itemId(i: class_1935) = class_7923.field_41178.method_10221(i.method_8389())!!
fun blockId(b: class_2248, pre: String = "", suf: String = "") = class_7923.field_41175.method_10221(b)!!.let { class_2960(it.ns, pre + it.path + suf) }

open class class_7784(val root: Path) {
    fun write(kind: String, id: class_2960, j: Any) {
        val f = root.resolve(kind.replace("*", id.ns) + "/${id.path}.json")
        Files.createDirectories(f.parent)
        // Writes compact JSON in insertion order; Minecraft's providers pretty-print with sorted
        // keys and skip unchanged files via a cache.
        Files.writeString(f, "${je(j)}")
    }
}
/**
 * method_10319 takes no writer and returns nothing here, while Minecraft's takes a writer and
 * returns a future.
 */
interface class_2405 { fun method_10319(); fun method_10321() = "" }
fun runDatagen(e: DataGeneratorEntrypoint, out: Path) =
    e.onInitializeDataGenerator(FabricDataGenerator(FabricDataOutput(out), CompletableFuture.completedFuture(class_7877().also(e::buildRegistry).lookup)))

interface class_7225 {
    class class_7874(val r: Map<class_5321<*>, class_7891<*>>) { fun <T> method_46762(k: class_5321<out class_2378<out T>>) = r[k] as class_7891<T> }
}
class class_7891<T>(val key: class_5321<*>, val l: class_7225.class_7874) {
    val map = LinkedHashMap<class_5321<T>, T>()
    fun method_46838(k: class_5321<T>, v: T) = class_6880.class_6883(k, v).also { map[k] = v }
    fun method_46747(k: class_5321<T>) = class_6880.class_6883(k, map[k]!!)
    fun <S> method_46799(k: class_5321<out class_2378<out S>>) = l.method_46762<S>(k)
}
class class_7877 {
    val r = LinkedHashMap<class_5321<*>, class_7891<*>>()
    val lookup = class_7225.class_7874(r)
    fun <T> method_46777(k: class_5321<out class_2378<T>>, f: (class_7891<T>) -> Unit) = apply { f(class_7891<T>(k, lookup).also { r[k] = it }) }
}

class class_8779(val id: class_2960, val v: class_161) { fun comp_1920() = v }
enum class class_189 { field_1254 }
class class_161(val d: Any?, val criteria: Map<String, class_175<*>>) : ToJson {
    override fun json() = jo("display" to d, "criteria" to jo(*criteria.map { (n, c) -> n to jo("trigger" to class_7923.field_47496.method_10221(c.method_791())) }.toTypedArray()))
    class class_162 {
        var d: Any? = null
        val c = LinkedHashMap<String, class_175<*>>()
        fun method_697(i: class_1935, ti: class_2561, de: class_2561, bg: class_2960?, f: class_189, toast: Boolean, chat: Boolean, hidden: Boolean) = apply {
            // The frame and the toast, chat and hidden flags are dropped, though Minecraft writes
            // them into the display.
            d = jo("icon" to jo("id" to itemId(i)), "title" to jo("translate" to ti.key), "description" to jo("translate" to de.key), "background" to bg) }
        fun method_705(n: String, cr: class_175<*>) = apply { c[n] = cr }
        fun method_694(e: Consumer<class_8779>, id: String) = class_8779(class_2960.method_60654(id), class_161(d, c)).also(e::accept)
        companion object { fun method_707() = class_162() }
    }
}
fun interface class_7785 { fun method_10335(r: class_7225.class_7874, e: Consumer<class_8779>) }
open class class_2409(val o: class_7784, val r: CompletableFuture<class_7225.class_7874>, val tabs: List<class_7785>) : class_2405 {
    override fun method_10319() = tabs.forEach { it.method_10335(r.join()) { a -> o.write("data/*/advancement", a.id, a.v) } }
}

enum class class_7800 { field_40638, field_40639, field_40642 }
class class_8790(val o: class_7784) {
    /**
     * The advancement argument is ignored; Minecraft's exporter also writes it.
     */
    fun method_53819(k: class_5321<class_1860<*>>, r: class_1860<*>, a: class_8779?) = (r.method_8119() as class_1865<class_1860<*>>).let { s ->
        json(k.value, jo("type" to class_7923.field_41189.method_10221(s)).apply { s.method_53736().write(r, this) }) }
    fun json(id: class_2960, j: JsonObject) = o.write("data/*/recipe", id, j)
}
abstract class class_2446(r: class_7225.class_7874, e: class_8790) {
    abstract fun method_10419()
    fun method_62747(c: class_7800, o: class_1935, n: Int) = class_2447(o, n)
    fun method_62749(c: class_7800, o: class_1935) = class_2450(o)
    /**
     * Gives null where Minecraft builds an inventory-changed criterion.
     */
    fun method_10426(i: class_1935): class_175<*>? = null
    companion object { fun method_32807(i: class_1935) = "has_" + itemId(i).path }
    abstract class class_10114(val o: class_7784, val f: CompletableFuture<class_7225.class_7874>) : class_2405 {
        abstract fun method_62766(r: class_7225.class_7874, e: class_8790): class_2446
        override fun method_10319() = method_62766(f.join(), class_8790(o)).method_10419()
    }
}
abstract class class_5797(val o: class_1935, n: Int, t: String) {
    /**
     * The JSON lacks the category field Minecraft writes for crafting recipes.
     */
    val j = jo("type" to "minecraft:crafting_$t", "result" to jo("count" to n, "id" to itemId(o)))
    /**
     * Both methods ignore the criterion, so no unlock advancement is written; Minecraft's builders
     * keep it and export one with the recipe.
     */
    fun method_10429(s: String, c: class_175<*>?) = this
    fun method_33530(s: String, c: class_175<*>?) = this
    fun method_10431(e: class_8790) = method_36443(e, "${itemId(o)}")
    fun method_36443(e: class_8790, id: String) = e.json(class_2960.method_60654(id), j)
}
class class_2447(o: class_1935, n: Int) : class_5797(o, n, "shaped") {
    val k = JsonObject().also { j.add("key", it) }
    val p = JsonArray().also { j.add("pattern", it) }
    fun method_10439(r: String) = apply { p.add(r) }
    fun method_10434(c: Char, i: class_1935) = apply { k.addProperty("$c", "${itemId(i)}") }
}
class class_2450(o: class_1935) : class_5797(o, 1, "shapeless") {
    val i = JsonArray().also { j.add("ingredients", it) }
    fun method_10454(x: class_1935) = apply { i.add("${itemId(x)}") }
}
class class_3495 : ToJson {
    val v = JsonArray()
    fun method_26784(id: class_2960?) = apply { v.add("$id") }
    fun method_71554(k: class_5321<*>) = method_26784(k.value)
    override fun json() = jo("values" to v)
}

object class_4943 { val field_22938 = "minecraft:item/generated" to "layer0"; val field_22939 = "minecraft:item/handheld" to "layer0" }
object class_4946 { val field_23044 = "minecraft:block/carpet" to "wool" }
private fun class_7784.model(id: class_2960, p: String, vararg t: Pair<String, Any>) = id.also { write("assets/*/models", id, jo("parent" to p, "textures" to jo(*t))) }
private fun class_7784.item(i: class_1935, m: class_2960) = write("assets/*/items", itemId(i), jo("model" to jo("type" to "minecraft:model", "model" to m)))
class class_4915(val o: class_7784) {
    fun method_25733(i: class_1935, m: Pair<String, String>) = itemId(i).let { class_2960(it.ns, "item/" + it.path) }.let { o.item(i, o.model(it, m.first, m.second to it)) }
}
class class_4910(val o: class_7784) {
    enum class class_4913 { field_22840 }
    private fun states(b: class_2248, vararg v: Pair<String, class_2960>) = o.write("assets/*/blockstates", blockId(b), jo("variants" to jo(*v.map { (k, m) -> k to jo("model" to m) }.toTypedArray())))
    fun method_25641(b: class_2248) = method_25622(b, "minecraft:block/cube_all" to "all")
    fun method_25622(b: class_2248, m: Pair<String, String>) = blockId(b, "block/").let { o.model(it, m.first, m.second to it); states(b, "" to it); o.item(b, it) }
    fun method_27166(vararg bs: class_2248) = bs.forEach { b -> class_4915(o).method_25733(b, class_4943.field_22938); val t = blockId(b, "block/")
        states(b, "lit=true" to o.model(t, "minecraft:block/template_campfire", "fire" to "${t}_fire", "lit_log" to "${t}_log_lit"), "lit=false" to class_2960.method_60656("block/campfire_off")) }
    fun method_49374(b: class_2248, t: class_4913, p: class_2769<Int>, vararg s: Int) =
        states(b, *p.values.map { "${p.name}=$it" to blockId(b, "block/", "_stage${s[it]}").let { x -> o.model(x, "minecraft:block/cross", "cross" to x) } }.toTypedArray())
}
