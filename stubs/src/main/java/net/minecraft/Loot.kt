// Stand-in for Minecraft 1.21.8: loot table, pool and entry builders (chance conditions, count functions) as JSON; tables rolled from JSON
package net.minecraft

import com.google.gson.*
import net.fabricmc.fabric.api.loot.v3.LootTableEvents

fun interface class_5658 : ToJson
object class_44 { fun method_32448(v: Float) = class_5658 { je(v) } }
object class_5662 { fun method_32462(min: Float, max: Float) = class_5658 { jo("type" to "minecraft:uniform", "min" to min, "max" to max) } }
interface class_5341 { fun interface class_210 : ToJson }
object class_219 { fun method_932(c: Float) = class_5341.class_210 { jo("condition" to "minecraft:random_chance", "chance" to c) } }
interface class_117 { fun interface class_118 : ToJson }
object class_141 { fun method_621(n: class_5658) = class_117.class_118 { jo("function" to "minecraft:set_count", "count" to n) } }
class class_85 {
    class class_86(val item: class_1935) : ToJson {
        private val f = ArrayList<ToJson>()
        fun method_511(x: class_117.class_118) = apply { f += x }
        override fun json() = jo("type" to "minecraft:item", "name" to itemId(item), "functions" to f.ifEmpty { null })
    }
}
object class_77 { fun method_411(i: class_1935) = class_85.class_86(i) }
object class_55 {
    fun method_347() = class_56()
    class class_56 : ToJson {
        private var r = class_44.method_32448(1f); val entries = ArrayList<class_85.class_86>(); val conditions = ArrayList<ToJson>()
        fun method_352(n: class_5658) = apply { r = n }
        fun method_351(e: class_85.class_86) = apply { entries += e }
        fun method_840(c: class_5341.class_210) = apply { conditions += c }
        override fun json() = jo("rolls" to r, "entries" to entries, "conditions" to conditions.ifEmpty { null })
    }
}
object class_52 {
    fun method_324() = class_53()
    class class_53 : ToJson {
        var type: class_176? = null; val pools = ArrayList<class_55.class_56>()
        fun method_336(p: class_55.class_56) = apply { pools += p }
        override fun json() = jo("type" to type?.id, "pools" to pools)
    }
}
class class_176(val id: String)
object class_173 { val field_1173 = class_176("minecraft:entity") }
class class_8567 { class class_8568(val world: class_3218) }
/** Rolls the table's pools from data/<ns>/loot_table/<path>.json on the classpath plus those MODIFY adds. */
fun rollLootTable(id: class_2960, ctx: class_8567.class_8568): List<class_1799> {
    val r = ctx.world.method_8409(); val pools = JsonArray()
    class_8567::class.java.classLoader.getResourceAsStream("data/${id.ns}/loot_table/${id.path}.json")?.reader()?.let { pools.addAll(JsonParser.parseReader(it).asJsonObject["pools"].asJsonArray) }
    pools.addAll(LootTableEvents.tableFor(class_5321(class_2960.method_60656("loot_table"), id)).json().asJsonObject["pools"].asJsonArray)
    fun ok(o: JsonObject) = o["conditions"]?.asJsonArray?.all { c -> c.asJsonObject["chance"]?.let { r.method_43057() < it.asFloat } ?: true } ?: true
    fun num(j: JsonElement) = if (j.isJsonPrimitive) j.asInt else j.asJsonObject.let { it["min"].asInt + r.method_43048(it["max"].asInt - it["min"].asInt + 1) }
    return pools.map { it.asJsonObject }.filter(::ok).flatMap { p -> (1..num(p["rolls"])).map { p["entries"].asJsonArray.let { e -> e[r.method_43048(e.size())].asJsonObject }.let { e ->
        class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(e["name"].asString)), e["functions"]?.asJsonArray?.get(0)?.asJsonObject?.get("count")?.let(::num) ?: 1) } } }
}
