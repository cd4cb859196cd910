/*
 * Spear use: holding use draws the spear back, and letting go after at least 10 ticks throws a
 * WoodenSpearEntity that carries a copy of the stack.
 */
package com.velnolix.paleolithicera.item

import com.velnolix.paleolithicera.entity.WoodenSpearEntity
import net.minecraft.*

// Held back while used, thrown on release (both spears)
class SpearItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7853(stack: class_1799): class_1839 = class_1839.field_8951

    // Because the maximum use time is so long, holding never ends on its own, and only the release
    // decides the throw.
    override fun method_7881(stack: class_1799, user: class_1309): Int = 72000

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1269 {
        user.method_6019(hand)
        return class_1269.field_21466
    }

    override fun method_7840(stack: class_1799, world: class_1937, user: class_1309, remainingUseTicks: Int): Boolean {
        // Charged ticks are 72000 minus the remaining ticks. For example, 71995 remaining gives 5,
        // which is under 10, so nothing is thrown and false is returned.
        if (user !is class_1657 || method_7881(stack, user) - remainingUseTicks < 10) return false
        if (!world.field_9236) {
            val spear = WoodenSpearEntity(world, user, stack.method_7972())
            // The spear is aimed along the player's pitch and yaw, with speed 2.5 and divergence
            // 1.0.
            spear.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.5f, 1.0f)
            world.method_8649(spear)
        }
        // Outside creative, one spear is taken from the stack on both sides.
        if (!user.method_66324()) stack.method_7934(1)
        return true
    }
}
