/*
 * Turns a block that is used with this item into a converted form, drops one BARK item and takes
 * one point of durability from the held stack. method_7884 drives the flow.
 * shouldCancelStripAttempt can stop it first. tryStrip then picks a replacement state and plays
 * its sound. Only a present result leads to the block being replaced, the event, the trigger and
 * the drop. STRIPPED_BLOCKS is read through getStrippedState, ahead of two other conversion
 * tables.
 */
package com.velnolix.paleolithicera.item

import com.google.common.collect.ImmutableMap
import com.velnolix.paleolithicera.registry.ModItems
import java.util.Optional
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_174
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2397
import net.minecraft.class_2465
import net.minecraft.class_2680
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_5712
import net.minecraft.class_5953
import net.minecraft.class_5955
import net.minecraft.class_9334
import net.minecraft.class_9886

/**
 * A versatile tool that can both strip logs and serves as a weapon.
 */
class KnifeItem(
    material: class_9886,
    settings: class_1792.class_1793,
    attackDamage: Float = 0.5f,
    attackSpeed: Float = -2.2f
) : class_1792(
    settings.method_66331(
        material,
        class_3481.field_15481,
        attackDamage,
        attackSpeed,
        0.0f
    )
) {
    /**
     * Holds 23 source-to-result pairs and is built once. Guava's builder rejects duplicate keys at
     * build time, so each source block may appear only once. Every source must carry
     * class_2465.field_11459, which getStrippedState copies.
     */
    companion object {
        /** Map of blocks that can be stripped to their stripped versions. */
        val STRIPPED_BLOCKS: ImmutableMap<class_2248, class_2248> = ImmutableMap.Builder<class_2248, class_2248>()
            .put(class_2246.field_10126, class_2246.field_10250)
            .put(class_2246.field_10431, class_2246.field_10519)
            .put(class_2246.field_10178, class_2246.field_10374)
            .put(class_2246.field_10010, class_2246.field_10244)
            .put(class_2246.field_54734, class_2246.field_54713)
            .put(class_2246.field_54715, class_2246.field_54716)
            .put(class_2246.field_9999, class_2246.field_10103)
            .put(class_2246.field_10533, class_2246.field_10622)
            .put(class_2246.field_42733, class_2246.field_42730)
            .put(class_2246.field_42729, class_2246.field_42732)
            .put(class_2246.field_10307, class_2246.field_10204)
            .put(class_2246.field_10511, class_2246.field_10366)
            .put(class_2246.field_10303, class_2246.field_10084)
            .put(class_2246.field_10306, class_2246.field_10254)
            .put(class_2246.field_10155, class_2246.field_10558)
            .put(class_2246.field_10037, class_2246.field_10436)
            .put(class_2246.field_22111, class_2246.field_22112)
            .put(class_2246.field_22503, class_2246.field_22504)
            .put(class_2246.field_22118, class_2246.field_22119)
            .put(class_2246.field_22505, class_2246.field_22506)
            .put(class_2246.field_37549, class_2246.field_37550)
            .put(class_2246.field_37545, class_2246.field_37548)
            .put(class_2246.field_41072, class_2246.field_41073)
            .build()
    }

    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val blockPos = context.method_8037()
        val playerEntity = context.method_8036()

        // This check runs before the block is read, so a cancelled use plays no sound and changes
        // nothing.
        if (this.shouldCancelStripAttempt(context)) {
            return class_1269.field_5811
        }

        val state = world.method_8320(blockPos)
        // tryStrip plays its sound itself, so it must be called only once per use.
        val newState = this.tryStrip(world, blockPos, playerEntity, state)
        if (newState.isEmpty) {
            return class_1269.field_5811
        }

        // Strip the block
        val itemStack = context.method_8041()
        // Only a class_3222 user fires class_174.field_24478. Any other user, or none, skips it.
        if (playerEntity is class_3222) {
            class_174.field_24478.method_23889(playerEntity, blockPos, itemStack)
        }
        world.method_8652(blockPos, newState.get(), class_2248.field_31022)
        world.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(playerEntity, newState.get()))
        
        // Removing 1 durability needs an entity, so a use with no player replaces the block
        // without wearing the stack.
        if (playerEntity != null) {
            itemStack.method_7970(1, playerEntity, class_1309.method_56079(context.method_20287()))
        }

        // Drop Bark
        class_2248.method_9577(context.method_8045(), context.method_8037(), class_1799(ModItems.BARK))
        
        // This point is reached only after a conversion. The bark drop above therefore follows all
        // three tables in tryStrip, not just STRIPPED_BLOCKS.
        return class_1269.field_5812
    }

    override fun method_58404(stack: class_1799, state: class_2680): Float {
        // Any block whose class is class_2397 or a subclass gets a fixed 5.0, whatever the stack.
        // Every other state uses the inherited result.
        return if (state.method_26204() is class_2397) 5.0f else super.method_58404(stack, state)
    }

    private fun shouldCancelStripAttempt(context: class_1838): Boolean {
        val playerEntity = context.method_8036()
        // A cancel needs all three conditions: the hand is class_1268.field_5808, the method_6079
        // stack has class_9334.field_56396, and method_21823 is false. The !! requires a player.
        return context.method_20287() == class_1268.field_5808 && playerEntity!!.method_6079().method_57826(class_9334.field_56396) && !playerEntity.method_21823()
    }

    private fun tryStrip(
        world: class_1937,
        pos: class_2338,
        player: class_1657?,
        state: class_2680
    ): Optional<class_2680> {
        // The three lookups run in a fixed order and the first hit wins. A block listed in
        // STRIPPED_BLOCKS is never handed to class_5955.
        val strippedState = getStrippedState(state)
        if (strippedState.isPresent) {
            world.method_8396(player, pos, class_3417.field_14675, class_3419.field_15245, 1.0f, 1.0f)
            return strippedState
        }

        val scrapedState = class_5955.method_34735(state)
        if (scrapedState.isPresent) {
            world.method_8396(player, pos, class_3417.field_29541, class_3419.field_15245, 1.0f, 1.0f)
            // World events 3005 here and 3004 below are sent only by the two later branches. The
            // first branch sends none.
            world.method_8444(player, 3005, pos, 0)
            return scrapedState
        }

        // This branch builds its result with method_34725 from the mapped block and the current
        // state. It does not take a state that is already prepared.
        val biMap = class_5953.field_29561.get()
        val block = biMap[state.method_26204()]
        return if (block != null) {
            world.method_8396(player, pos, class_3417.field_29542, class_3419.field_15245, 1.0f, 1.0f)
            world.method_8444(player, 3004, pos, 0)
            Optional.of(block.method_34725(state))
        } else {
            Optional.empty()
        }
    }

    private fun getStrippedState(state: class_2680): Optional<class_2680> {
        // Copies class_2465.field_11459 onto the mapped block's default state. For example, a
        // source with value V yields the mapped block with value V, and every other property
        // starts at its default.
        return Optional.ofNullable(STRIPPED_BLOCKS[state.method_26204()])
            .map { block: class_2248 -> 
                block.method_9564().method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459)) 
            }
    }

}
