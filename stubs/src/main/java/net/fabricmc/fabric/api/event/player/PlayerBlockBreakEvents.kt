// Stand-in for Fabric API: the event before a player breaks a block
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

object PlayerBlockBreakEvents {
    val BEFORE = Event<Before> { all -> Before { w, p, pos, s, be -> all.all { it.beforeBlockBreak(w, p, pos, s, be) } } }
    fun interface Before { fun beforeBlockBreak(world: class_1937, player: class_1657, pos: class_2338, state: class_2680, blockEntity: class_2586?): Boolean }
}
