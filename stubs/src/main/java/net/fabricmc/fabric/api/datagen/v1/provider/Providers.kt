// Stand-in for Fabric API: recipe, model, loot table, tag and dynamic registry providers
package net.fabricmc.fabric.api.datagen.v1.provider

import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.*

private typealias Regs = CompletableFuture<out class_7225.class_7874?>
abstract class FabricRecipeProvider(out: FabricDataOutput, r: CompletableFuture<class_7225.class_7874>) : class_2446.class_10114(out, r)
abstract class FabricModelProvider(val out: FabricDataOutput) : class_2405 {
    abstract fun generateBlockStateModels(g: class_4910)
    abstract fun generateItemModels(g: class_4915)
    // In this stub, method_10319 takes no writer, runs at once and returns nothing, and the other
    // providers here do the same. The game's data provider run takes a writer and returns a
    // future.
    override fun method_10319() {
        generateBlockStateModels(class_4910(out))
        generateItemModels(class_4915(out))
    }
}
abstract class FabricBlockLootTableProvider(val out: FabricDataOutput, r: Regs) : class_2405 {
    abstract fun method_10379()
    fun method_46025(b: class_2248) = method_46006(b, b)
    fun method_46006(b: class_2248, d: class_1935) = out.write("data/*/loot_table", blockId(b, "blocks/"), class_52.method_324().apply { type = "minecraft:block" }
        .method_336(class_55.method_347().method_351(class_77.method_411(d)).method_840(jo("condition" to "minecraft:survives_explosion"))))
    override fun method_10319() = method_10379()
}
abstract class SimpleFabricLootTableProvider(val out: FabricDataOutput, r: Regs, val type: String) : class_2405 {
    abstract fun method_10399(e: BiConsumer<class_5321<class_52>, class_52.class_53>)
    override fun method_10319() = method_10399 { k, t -> t.type = type; out.write("data/*/loot_table", k.value, t) }
}
abstract class FabricTagProvider<T>(val out: FabricDataOutput, val reg: class_5321<out class_2378<T>>, val regs: Regs) : class_2405 {
    val tags = LinkedHashMap<class_2960, class_3495>()
    abstract fun method_10514(lookup: class_7225.class_7874)
    fun method_27169(tag: class_6862<T>) = tags.getOrPut(tag.id) { class_3495() }
    fun builder(tag: class_6862<T>) = method_27169(tag)
    override fun method_10319() {
        method_10514(regs.join()!!)
        tags.forEach { (id, b) -> out.write("data/*/tags/${reg.value.path}", id, b) }
    }
    abstract class EntityTypeTagProvider(o: FabricDataOutput, r: Regs) : FabricTagProvider<class_1299<*>>(o, class_7924.field_41266, r)
    abstract class BlockTagProvider(o: FabricDataOutput, r: Regs) : FabricTagProvider<class_2248>(o, class_7924.field_41254, r)
}
abstract class FabricDynamicRegistryProvider(val out: FabricDataOutput, val regs: Regs) : class_2405 {
    abstract fun configure(registries: class_7225.class_7874, entries: Entries)
    override fun method_10319() = configure(regs.join()!!, Entries())
    inner class Entries { fun <T> addAll(w: class_7891<T>) = w.map.forEach { (k, v) -> out.write("data/*/" + w.key.value.path, k.value, v!!) } }
}
