/*
 * Defines a campfire block that keeps per-position state in a CrudeCampfireBlockEntity and picks
 * that entity's tick routine from the side and the field_12548 flag. The placement hook always
 * clears field_12548. The use-with-item handler works only while that flag is set, only on a
 * class_3218 world and only for stacks that match the world's class_10290.field_54653 recipe set.
 * It passes those stacks to the entity's addItem.
 */
package com.velnolix.paleolithicera.block

import com.velnolix.paleolithicera.entity.CrudeCampfireBlockEntity
import com.velnolix.paleolithicera.registry.ModEntities

import net.minecraft.class_10290
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1863
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_3218
import net.minecraft.class_3468
import net.minecraft.class_3922
import net.minecraft.class_3956
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

class CrudeCampFireBlock(settings: class_4970.class_2251) : class_3922(false, 1, settings) {
    init {
        // The default state has all three boolean flags false and faces class_2350.field_11043.
        method_9590(this.field_10647.method_11664()
            .method_11657(class_2741.field_12548, false)
            .method_11657(class_2741.field_12508, false)
            .method_11657(class_2741.field_17394, false)
            .method_11657(class_3922.field_17564, class_2350.field_11043))
    }

    /**
     * Each placed block gets its own entity, and that entity's type must be
     * ModEntities.CRUDE_CAMPFIRE for the tickers below to match.
     */
    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return CrudeCampfireBlockEntity(pos, state)
    }

    override fun <T : class_2586> method_31645(
        world: class_1937,
        state: class_2680,
        type: class_2591<T>?
    ): class_5558<T>? {
        // The routine is fixed when the ticker is requested: client worlds get clientTick, and
        // other worlds get litServerTick or unlitServerTick depending on the state's field_12548.
        return if (world.field_9236) {
            method_31618(
                type, ModEntities.CRUDE_CAMPFIRE
            ) { w, pos, s, be -> CrudeCampfireBlockEntity.clientTick(w, pos, s, be) }
        } else if (state.method_11654(class_2741.field_12548)) {
            // The matcher is built once per ticker and captured by the lambda, so every lit tick
            // reuses it.
            val matchGetter = class_1863.method_42302(class_3956.field_17549)
            method_31618(
                type, ModEntities.CRUDE_CAMPFIRE
            ) { w, pos, s, be -> CrudeCampfireBlockEntity.litServerTick(w as class_3218, pos, s, be, matchGetter) }
        } else {
            method_31618(
                type, ModEntities.CRUDE_CAMPFIRE
            ) { w, pos, s, be -> CrudeCampfireBlockEntity.unlitServerTick(w, pos, s, be) }
        }
    }

    // A freshly placed campfire always starts unlit
    override fun method_9567(world: class_1937, pos: class_2338, state: class_2680, placer: class_1309?, itemStack: class_1799) {
        // Overwrites the state just placed, whatever flag the item or placement produced.
        world.method_8652(pos, state.method_11657(class_2741.field_12548, false), class_2248.field_31036)
    }

    override fun method_55765(
        stack: class_1799,
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        player: class_1657,
        hand: class_1268,
        hit: class_3965
    ): class_1269 {
        // If field_12548 is false, the method returns field_5811 without touching the entity or
        // the stack.
        if (!state.method_11654(class_2741.field_12548)) return class_1269.field_5811

        val entity = world.method_8321(pos)
        if (entity is CrudeCampfireBlockEntity && world is class_3218) {
            val recipeSet = world.method_64577().method_64678(class_10290.field_54653)
            // Stacks outside the recipe set fall through to field_5811. Matching stacks give
            // field_5812 plus a stat increment when addItem accepts them, and field_21466 when it
            // refuses.
            if (recipeSet.method_64701(stack)) {
                if (entity.addItem(world, player, stack)) {
                    player.method_7281(class_3468.field_17486)
                    return class_1269.field_5812
                }
                return class_1269.field_21466
            }
        }

        return class_1269.field_5811
    }
}
