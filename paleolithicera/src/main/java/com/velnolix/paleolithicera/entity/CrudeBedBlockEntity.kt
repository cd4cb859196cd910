/*
 * A block entity of the ModEntities.CRUDE_BED type that keeps no state of its own. It answers
 * client update requests with the standard packet that class_2622.method_38585 builds from it.
 */
package com.velnolix.paleolithicera.entity

import com.velnolix.paleolithicera.registry.ModEntities

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2596
import net.minecraft.class_2602
import net.minecraft.class_2622
import net.minecraft.class_2680

class CrudeBedBlockEntity(pos: class_2338, state: class_2680?) : class_2586(ModEntities.CRUDE_BED, pos, state) {
    fun toUpdatePacket(): class_2622? {
        return class_2622.method_38585(this)
    }

    /**
     * Hands the client the packet from toUpdatePacket.
     */
    override fun method_38235(): class_2596<class_2602>? {
        return this.toUpdatePacket()
    }
}
