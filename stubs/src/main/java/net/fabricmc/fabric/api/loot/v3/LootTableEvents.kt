// Stand-in for Fabric API: loot table events
package net.fabricmc.fabric.api.loot.v3

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

enum class LootTableSource { VANILLA; fun isBuiltin() = true }
object LootTableEvents {
    val MODIFY = Event<(class_5321<class_52>, class_52.class_53, LootTableSource, class_7225.class_7874) -> Unit> { ls -> { k, b, s, r -> ls.forEach { it(k, b, s, r) } } }
    /**
     * Fires MODIFY on each call with a new builder, while Fabric fires it as tables load.
     */
    fun tableFor(key: class_5321<class_52>) = class_52.method_324().also { MODIFY.invoker()(key, it, LootTableSource.VANILLA, class_7877().lookup) }
}
