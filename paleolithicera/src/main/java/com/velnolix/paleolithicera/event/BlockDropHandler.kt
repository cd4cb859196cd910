/*
 * Registers a Fabric before-break listener for blocks tagged REQUIRES_SHOVEL. Those blocks break
 * normally only when the main hand holds one of six listed items. Otherwise, when world.field_9236
 * is false, the block is replaced through method_8652 and the listener returns false, which
 * cancels the normal break.
 */
package com.velnolix.paleolithicera.event

import com.velnolix.paleolithicera.registry.ModTags

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_7923

public object BlockDropHandler {
    public fun register() {
        PlayerBlockBreakEvents.BEFORE.register { world, player, pos, state, blockEntity ->
            val blockEntry = class_7923.field_41175.method_47983(state.method_26204())
            // A block with no registry entry, or one without the tag, falls through to true, so
            // the break goes ahead untouched.
            if (blockEntry != null && blockEntry.method_40220(ModTags.Blocks.REQUIRES_SHOVEL)) {
                val heldItem = player.method_6047().method_7909()
                val shovels = arrayOf<class_1792>(
                    class_1802.field_8876,
                    class_1802.field_8776,
                    class_1802.field_8699,
                    class_1802.field_8322,
                    class_1802.field_8250,
                    class_1802.field_22023
                )
                if (heldItem !in shovels && !world.field_9236) {
                    world.method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036)
                    return@register false
                }
            }
            true
        }
    }
}
