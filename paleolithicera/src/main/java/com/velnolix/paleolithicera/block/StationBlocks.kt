/*
 * Two workstation blocks that share one flow: using either block opens its block entity's screen
 * through openScreen, and each block installs a ticker that drives its block entity's tick. The
 * ticker exists only on the server. It is handed out only when the requested type matches the type
 * registered in ModEntities, so any other type gets null. Each codec rebuilds the block from its
 * settings through the constructor reference.
 */
package com.velnolix.paleolithicera.block

import com.mojang.serialization.MapCodec
import com.velnolix.paleolithicera.entity.*
import com.velnolix.paleolithicera.registry.ModEntities
import net.minecraft.*

class KnappingStationBlock(settings: class_4970.class_2251) : class_2237(settings) {
    override fun method_53969(): MapCodec<out class_2237> = method_54094(::KnappingStationBlock)

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = KnappingStationBlockEntity(pos, state)

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = openScreen(world, pos, player)

    // Clients get no ticker, so the stacks only change on the server. The knapping tick takes the
    // world because it looks up recipes.
    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>?): class_5558<T>? =
        if (world.field_9236) null else method_31618(type, ModEntities.KNAPPING_STATION) { w, _, _, be -> be.tick(w) }
}

class HideDryerBlock(settings: class_4970.class_2251) : class_2237(settings) {
    override fun method_53969(): MapCodec<out class_2237> = method_54094(::HideDryerBlock)

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = HideDryerBlockEntity(pos, state)

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = openScreen(world, pos, player)

    /**
     * The dryer's tick takes no world because it checks items directly rather than through
     * recipes.
     */
    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>?): class_5558<T>? =
        if (world.field_9236) null else method_31618(type, ModEntities.HIDE_DRYER) { _, _, _, be -> be.tick() }
}

// The block entity is the screen handler factory
private fun openScreen(world: class_1937, pos: class_2338, player: class_1657): class_1269 {
    // Only the server opens the menu. If there is no block entity at pos, or it is not a screen
    // factory, nothing opens.
    if (!world.field_9236) (world.method_8321(pos) as? class_3908)?.let { player.method_17355(it) }
    // Success is returned on both sides, including the client, where nothing is opened.
    return class_1269.field_5812
}
