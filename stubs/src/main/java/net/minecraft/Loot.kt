// Stand-in for Minecraft 1.21.8: loot table builders as JSON, and tables rolled from JSON
package net.minecraft

import com.google.gson.*
import net.fabricmc.fabric.api.loot.v3.LootTableEvents

/**
 * Gives back the bare float, while Minecraft returns a constant number-provider object here.
 */
object class_44 { fun method_32448(v: Float) = v }
object class_5662 { fun method_32462(min: Float, max: Float) = jo("type" to "minecraft:uniform", "min" to min, "max" to max) }
object class_219 { fun method_932(c: Float) = jo("condition" to "minecraft:random_chance", "chance" to c) }
object class_141 { fun method_621(n: Any) = jo("function" to "minecraft:set_count", "count" to n) }
class class_85 {
    class class_86(val item: class_1935) : ToJson {
        val f = ArrayList<Any>()
        fun method_511(x: Any) = apply { f += x }
        override fun json() = jo("type" to "minecraft:item", "name" to itemId(item), "functions" to f.ifEmpty { null })
    }
}
object class_77 { fun method_411(i: class_1935) = class_85.class_86(i) }
object class_55 {
    fun method_347() = class_56()
    class class_56 : ToJson {
        var r: Any = 1f
        val entries = ArrayList<Any>()
        val conditions = ArrayList<Any>()
        fun method_352(n: Any) = apply { r = n }
        fun method_351(e: Any) = apply { entries += e }
        fun method_840(c: Any) = apply { conditions += c }
        override fun json() = jo("rolls" to r, "entries" to entries, "conditions" to conditions.ifEmpty { null })
    }
}
object class_52 {
    fun method_324() = class_53()
    class class_53 : ToJson {
        var type: String? = null
        val pools = ArrayList<Any>()
        fun method_336(p: Any) = apply { pools += p }
        override fun json() = jo("type" to type, "pools" to pools)
    }
}
object class_173 { val field_1173 = "minecraft:entity" }
class class_8567 { class class_8568(val world: class_3218) }
fun rollLootTable(id: class_2960, ctx: class_8567.class_8568): List<class_1799> {
    val r = ctx.world.method_8409()
    val pools = JsonArray()
    class_8567::class.java.classLoader.getResourceAsStream("data/${id.ns}/loot_table/${id.path}.json")?.reader()?.let { pools.addAll(JsonParser.parseReader(it).asJsonObject["pools"].asJsonArray) }
    pools.addAll(LootTableEvents.tableFor(class_5321(class_2960.method_60656("loot_table"), id)).json()["pools"].asJsonArray)
    fun num(j: JsonElement) = if (j.isJsonPrimitive) j.asInt else j.asJsonObject.let { it["min"].asInt + r.method_43048(it["max"].asInt - it["min"].asInt + 1) }
    // Unlike Minecraft's loot rolling, this ignores entry weights and picks each entry uniformly.
    // It tests only conditions that carry a chance and lets all others pass. It reads uniform
    // ranges as whole numbers and applies only the first function's count.
    return pools.map { it.asJsonObject }.filter { p -> p["conditions"]?.asJsonArray?.all { c -> c.asJsonObject["chance"]?.let { r.method_43057() < it.asFloat } ?: true } ?: true }
        .flatMap { p -> List(num(p["rolls"])) { p["entries"].asJsonArray.let { e -> e[r.method_43048(e.size())].asJsonObject }.let { e ->
        class_1799(itemCodec.read(e["name"]), e["functions"]?.let { num(it.asJsonArray[0].asJsonObject["count"]) } ?: 1) } } }
}
