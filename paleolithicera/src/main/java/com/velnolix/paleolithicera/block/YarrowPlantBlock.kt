package com.velnolix.paleolithicera.block

import com.velnolix.paleolithicera.registry.ModItems
import com.velnolix.paleolithicera.registry.custom.EdiblePlants

import kotlin.random.Random

import net.minecraft.class_10774
import net.minecraft.class_1269
import net.minecraft.class_1297
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2758
import net.minecraft.class_3830
import net.minecraft.class_3965
import net.minecraft.class_4538
import net.minecraft.class_4970

/**
 * Defines a harvestable plant that reuses the parent's age property. Using it at full age gives
 * the player one or two yarrow items and sets the age back to 1. Pick-block returns the same item,
 * and entity contact is a no-op.
 */
class YarrowPlantBlock(settings: class_4970.class_2251) : class_3830(settings) {
    companion object {
        val AGE: class_2758 = class_3830.field_17000
    }


    /**
     * Read from ModItems.EDIBLE_PLANTS on every call, and null if no YARROW entry is registered.
     */
    private fun getPlantItem(): class_1792? {
        return ModItems.EDIBLE_PLANTS[EdiblePlants.YARROW]
    }

    override fun method_9574(
        world: class_4538,
        pos: class_2338,
        state: class_2680,
        includeData: Boolean
    ): class_1799 {
        return class_1799(getPlantItem())
    }
    override fun method_55766(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        player: class_1657,
        hit: class_3965
    ): class_1269 {
        // Ripe means the age equals class_3830.field_31259, and every other age returns field_5811
        // with no change.
        val isMature = state.method_11654(AGE) == class_3830.field_31259

        if (isMature) {
            // Random.nextInt(1, 3) excludes 3, so the yield is 1 or 2.
            val dropStack = class_1799(getPlantItem(), Random.nextInt(1, 3))
            dropStack.method_7982(player, 1)
            player.method_7270(dropStack)
            // Resetting to age 1 instead of 0 leaves the plant one stage into regrowth after each
            // harvest.
            world.method_8501(pos, state.method_11657(AGE, 1))
            return class_1269.field_5812
        }

        return class_1269.field_5811
    }

    // Entities pass through without the parent bush's contact effects
    override fun method_9548(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        entity: class_1297,
        handler: class_10774
    ) {}

}
