/*
 * Holds the shared menu logic for the knapping station and the hide dryer. Slot 0 is the input,
 * slot 1 is output-only, and the player's inventory follows from index 2. The dryer also syncs two
 * ints so its screen can draw a progress arrow.
 */
package com.velnolix.paleolithicera.screen

import com.velnolix.paleolithicera.registry.ModScreenHandlers
import net.minecraft.*

// An input slot, an output slot and the player's inventory
abstract class StationScreenHandler(type: class_3917<*>, syncId: Int, val inventory: class_1263, playerInventory: class_1661) : class_1703(type, syncId) {
    init {
        method_7621(class_1735(inventory, 0, 56, 35))
        // Slot 1 refuses every offered stack, so players can only take from it.
        method_7621(object : class_1735(inventory, 1, 116, 35) {
            override fun method_7680(stack: class_1799): Boolean = false
        })
        method_61624(playerInventory, 8, 84)
    }

    override fun method_7597(player: class_1657): Boolean = inventory.method_5443(player)

    // Shift-click: station slots to the player, player slots to the input
    override fun method_7601(player: class_1657, slot: Int): class_1799 {
        val from = field_7761[slot]
        if (!from.method_7681()) return class_1799.field_8037
        val stack = from.method_7677()
        val copy = stack.method_7972()
        // A stack in slot 0 or 1 moves to index 2 through the end, filling from the back. Any
        // other slot moves only to slot 0, because the end index 1 is exclusive.
        val moved = if (slot < 2) method_7616(stack, 2, field_7761.size, true) else method_7616(stack, 0, 1, false)
        if (!moved) return class_1799.field_8037
        // A fully moved stack empties the source slot; a partial move only marks the slot changed.
        if (stack.method_7960()) from.method_53512(class_1799.field_8037) else from.method_7668()
        return copy
    }
}

class KnappingScreenHandler(syncId: Int, playerInventory: class_1661, inventory: class_1263 = class_1277(2)) :
    StationScreenHandler(ModScreenHandlers.KNAPPING, syncId, inventory, playerInventory)

class HideDryerScreenHandler(syncId: Int, playerInventory: class_1661, inventory: class_1263 = class_1277(2), private val progress: class_3913 = class_3919(2)) :
    StationScreenHandler(ModScreenHandlers.HIDE_DRYER, syncId, inventory, playerInventory) {
    init {
        // Property 0 is divided by property 1. For example, 100 of 200 with width 24 gives 12, and
        // a total of 0 gives 0.
        method_17360(progress)
    }

    // Drying progress scaled to a width in pixels, for the screen's arrow
    fun scaledProgress(width: Int): Int = progress.method_17390(1).let { total -> if (total == 0) 0 else progress.method_17390(0) * width / total }
}
