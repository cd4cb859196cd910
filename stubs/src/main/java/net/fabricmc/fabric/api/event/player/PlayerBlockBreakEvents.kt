// Stand-in for Fabric API: the event after a player breaks a block
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

object PlayerBlockBreakEvents {
    val AFTER = Event<After> { all -> After { w, p, pos, s, be -> all.forEach { it.afterBlockBreak(w, p, pos, s, be) } } }
    fun interface After { fun afterBlockBreak(world: class_1937, player: class_1657, pos: class_2338, state: class_2680, blockEntity: class_2586?) }
}
