/*
 * Test fixture that starts the mod host, then builds a server world with one player at (0.5, 1,
 * 0.5) and a block position, front, two blocks toward negative z. Its helpers place blocks, hold
 * items, use them, tick the world, and read drops and the open screen.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.registry.ModEntities
import net.fabricmc.loader.Main
import net.minecraft.*

class Scene {
    // Main.start runs before the world and player exist, because Kotlin runs init blocks and
    // property initializers in declaration order.
    init { Main.start() }
    val world = class_3218()
    val player = class_3222(world).apply { method_5814(0.5, 1.0, 0.5); world.method_8649(this) }
    val front = class_2338(0, 1, -2)

    fun put(pos: class_2338, block: class_2248) = world.method_8652(pos, block.method_9564(), 3)
    fun hold(item: class_1935, count: Int = 1, hand: class_1268 = class_1268.field_5808) = class_1799(item, count).also { player.method_6122(hand, it) }
    fun useOn(pos: class_2338): class_1269 =
        player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, class_3965(pos.method_46558(), class_2350.field_11036, pos, false))
    fun useItem(): class_1269 = player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808)
    fun lookAtFront() { player.yaw = 180f; player.pitch = 30f }
    fun ticks(n: Int) = repeat(n) { world.tick() }
    fun drops() = world.entities.filterIsInstance<class_1542>().map { it.method_6983() }
    fun screen() = class_310.method_1551().field_1755
    fun boar() = ModEntities.BOAR_ENTITY.method_5883(world, class_3730.field_16466)!!
}
