// Stand-in for Minecraft 1.21.8: configured and placed features as JSON
package net.minecraft

object class_4651 {
    fun method_38433(s: class_2680) = jo("type" to "minecraft:simple_state_provider", "state" to jo("Name" to blockId(s.block),
        "Properties" to jo(*s.values.map { (p, v) -> p.name to "$v" }.toTypedArray())))
}
class class_3175(val p: Any) : ToJson { override fun json() = jo("to_place" to p) }
class class_3031<FC>(val id: String) {
    companion object { val field_21220 = class_3031<Any>("minecraft:random_patch"); val field_13518 = class_3031<class_3175>("minecraft:simple_block") }
}
class class_2975<FC, F : class_3031<FC>>(val f: F, val c: FC) : ToJson { override fun json() = jo("type" to f.id, "config" to c) }
object class_6803 {
    fun <FC> method_39708(r: class_7891<class_2975<*, *>>, k: class_5321<class_2975<*, *>>, f: class_3031<FC>, c: FC) = r.method_46838(k, class_2975(f, c))
    fun <FC> method_39705(f: class_3031<FC>, c: FC, ground: List<class_2248>) = jo("tries" to 96, "feature" to jo("feature" to class_2975(f, c), "placement" to listOf(
        jo("type" to "minecraft:block_predicate_filter", "predicate" to jo("type" to "minecraft:matching_blocks", "offset" to listOf(0, -1, 0), "blocks" to ground.map(::blockId))))))
}
/**
 * Casts the feature entry to a registry reference to read its key, so a direct entry fails here,
 * while Minecraft's placed feature accepts either kind of entry.
 */
class class_6796(val f: class_6880<class_2975<*, *>>, val m: List<Any>) : ToJson { override fun json() = jo("feature" to (f as class_6880.class_6883).key.value, "placement" to m) }
object class_6817 {
    fun method_39737(r: class_7891<class_6796>, k: class_5321<class_6796>, f: class_6880<class_2975<*, *>>, m: List<Any>) = r.method_46838(k, class_6796(f, m))
    val field_36080 = jo("type" to "minecraft:heightmap", "heightmap" to "WORLD_SURFACE_WG")
}
object class_6799 { fun method_39659(n: Int) = jo("type" to "minecraft:rarity_filter", "chance" to n) }
object class_5450 { fun method_39639() = jo("type" to "minecraft:in_square") }
object class_6792 { fun method_39614() = jo("type" to "minecraft:biome") }
class class_2893 { enum class class_2895 { field_13178 } }
enum class class_1311 { field_6294, field_17715 }
