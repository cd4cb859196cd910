// Stand-in for Fabric API: loot table events; the host fires MODIFY when a table is asked for (tableFor)
package net.fabricmc.fabric.api.loot.v3

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

enum class LootTableSource { VANILLA; fun isBuiltin() = true }
object LootTableEvents {
    fun interface Modify { fun modifyLootTable(key: class_5321<class_52>, tableBuilder: class_52.class_53, source: LootTableSource, registries: class_7225.class_7874) }
    val MODIFY = Event<Modify> { ls -> Modify { k, b, s, r -> ls.forEach { it.modifyLootTable(k, b, s, r) } } }
    fun tableFor(key: class_5321<class_52>) = class_52.method_324().also {
        MODIFY.invoker().modifyLootTable(key, it, LootTableSource.VANILLA, class_7877().lookup) }
}
