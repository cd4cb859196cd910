package com.velnolix.paleolithicera.block

import com.velnolix.paleolithicera.registry.ModItems

import kotlin.random.Random

import net.minecraft.class_10774
import net.minecraft.class_1269
import net.minecraft.class_1297
import net.minecraft.class_1657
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
 * A custom berry bush block for Elderberries that allows for "picking" berries
 * without harvesting the whole plant.
 */
    class ElderberryBushBlock(settings: class_4970.class_2251) : class_3830(settings) {

        companion object {
            // The age property inherited from the berry bush block
            val AGE: class_2758 = class_3830.field_17000
        }

        /**
         * The item given when the block is picked.
         */
        override fun method_9574(world: class_4538, pos: class_2338, state: class_2680, includeData: Boolean): class_1799 {
            return class_1799(ModItems.RAW_ELDERBERRIES)
        }

        /**
         * Override the interaction to handle "picking" without destroying the bush.
         */
        override fun method_55766(
            state: class_2680,
            world: class_1937,
            pos: class_2338,
            player: class_1657,
            hit: class_3965
        ): class_1269 {
                    // Check if it's at maximum age (3)
                    val isMature = state.method_11654(AGE) == 3

            if (isMature) {
                // Get a random amount of berries (1 to 2)
                val amount = Random.nextInt(1, 3)

                val dropStack = class_1799(ModItems.RAW_ELDERBERRIES, amount)

                // Give the player the items
                        dropStack.method_7982(player, 1)
                        player.method_7270(dropStack)

                // "Harvest" the berries by resetting the age back to 1
                // This forces the plant to "re-grow" the berries instead of removing the block
                world.method_8501(pos, state.method_11657(AGE, 1))

                return class_1269.field_5812
            }

            // If the berries aren't ready, do nothing
            return class_1269.field_5811
        }

        /**
         * Left empty so entities moving through the bush are not affected.
         */
        override fun method_9548(
            state: class_2680,
            world: class_1937,
            pos: class_2338,
            entity: class_1297,
            handler: class_10774
        ) {
        }
    }
