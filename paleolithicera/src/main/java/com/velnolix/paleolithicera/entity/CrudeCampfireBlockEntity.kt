/*
 * Holds the crude campfire's cooking state: four slots, each with its progress and required time,
 * plus a burn timer. addItem puts one item on a free slot along with its recipe time. While the
 * campfire is lit, litServerTick advances every slot, drops finished food at the block and counts
 * down the fire; while it is unlit, unlitServerTick slowly takes progress back. startBurnTimer
 * must run when the fire is lit, because burnTime starts at 0 and the first lit tick would
 * otherwise put the fire out.
 */
package com.velnolix.paleolithicera.entity

import com.velnolix.paleolithicera.registry.ModEntities
import net.minecraft.*

class CrudeCampfireBlockEntity(pos: class_2338, state: class_2680) : class_2586(ModEntities.CRUDE_CAMPFIRE, pos, state) {
    // These three arrays line up by index, and an empty stack marks a free slot.
    val itemsBeingCooked: class_2371<class_1799> = class_2371.method_10213(4, class_1799.field_8037)
    private val cookingTimes = IntArray(4)
    private val cookingTotalTimes = IntArray(4)
    private var burnTime = 0

    fun startBurnTimer() {
        burnTime = BURN_TIME
    }

    // One of a campfire-cookable stack goes on a free spot
    fun addItem(world: class_3218, player: class_1657, stack: class_1799): Boolean {
        // Stacks are never merged: each slot takes exactly one item.
        val slot = itemsBeingCooked.indexOfFirst { it.method_7960() }
        if (slot < 0) return false
        // If no campfire recipe matches, nothing is taken from the player and false is returned.
        val recipe = world.method_64577().method_8132(class_3956.field_17549, class_9696(stack), world).orElse(null) ?: return false
        // The cook time is read from the recipe now and is not looked up again.
        cookingTotalTimes[slot] = recipe.comp_1933().method_8167()
        cookingTimes[slot] = 0
        // Splits one item off the held stack, unless the player is in creative.
        itemsBeingCooked[slot] = stack.method_60504(1, player)
        method_5431()
        return true
    }

    companion object {
        /**
         * 2400 ticks is two minutes at 20 ticks per second.
         */
        const val BURN_TIME = 2400

        fun clientTick(world: class_1937, pos: class_2338, state: class_2680, entity: CrudeCampfireBlockEntity) {
            // About 11% of client ticks spawn smoke while the campfire is lit, which is roughly
            // two puffs a second.
            if (state.method_11654(class_2741.field_12548) && world.method_8409().method_43057() < 0.11f) {
                class_3922.method_17455(world, pos, false, false)
            }
        }

        fun litServerTick(world: class_3218, pos: class_2338, state: class_2680, entity: CrudeCampfireBlockEntity, matchGetter: class_1863.class_7266<class_9696, class_3920>) {
            for (i in 0 until entity.itemsBeingCooked.size) {
                val stack = entity.itemsBeingCooked[i]
                // Progress only rises while the fire is lit. With a required time of 600, the slot
                // finishes on its 600th lit tick, when the counter reaches 600.
                if (stack.method_7960() || ++entity.cookingTimes[i] < entity.cookingTotalTimes[i]) continue
                val input = class_9696(stack)
                // If the recipe no longer matches, the raw item is dropped back unchanged rather
                // than lost.
                val result = matchGetter.method_42303(input, world).map { it.comp_1933().method_8116(input, world.method_30349()) }.orElse(stack)
                // Cooked food is dropped into the world at the campfire and is not kept in the
                // slot.
                class_2248.method_9577(world, pos, result)
                entity.itemsBeingCooked[i] = class_1799.field_8037
                entity.method_5431()
            }
            // The fire goes out when its burn timer ends
            if (--entity.burnTime <= 0) world.method_8652(pos, state.method_11657(class_2741.field_12548, false), class_2248.field_31036)
        }

        fun unlitServerTick(world: class_1937, pos: class_2338, state: class_2680, entity: CrudeCampfireBlockEntity) {
            for (i in entity.cookingTimes.indices) {
                // While unlit, progress falls by 2 per tick and stops at 0, for example 7, 5, 3,
                // 1, 0, so relighting soon keeps most of it.
                if (entity.cookingTimes[i] > 0) entity.cookingTimes[i] = maxOf(0, entity.cookingTimes[i] - 2)
            }
        }
    }
}
