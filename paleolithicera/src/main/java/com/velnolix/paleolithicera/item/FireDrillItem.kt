/*
 * Implements an item that, when its use finishes, sets field_12548 to true on a class_3922 or
 * CRUDE_CAMPFIRE block that a sneaking player aims at, provided the property is still false.
 * method_7836 starts use in the given hand and method_7881 returns 60. method_7861 then takes
 * method_5745's block hit at reach 5.0 and updates the state. It also plays a sound, starts any
 * burn timer, triggers a criterion server-side and calls method_71012 with 1.
 */
package com.velnolix.paleolithicera.item

import com.velnolix.paleolithicera.entity.CrudeCampfireBlockEntity
import com.velnolix.paleolithicera.registry.ModBlocks
import com.velnolix.paleolithicera.registry.ModCriteria

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1839
import net.minecraft.class_1937
import net.minecraft.class_239
import net.minecraft.class_2741
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3922
import net.minecraft.class_3965

public class FireDrillItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7881(stack: class_1799, user: class_1309): Int = 60

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1269 {
        user.method_6019(hand)
        return class_1269.field_5812
    }

    override fun method_7853(stack: class_1799): class_1839 = class_1839.field_8953

    override fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        // Non-player users and players who are not sneaking get the stack back unchanged, with
        // nothing attempted.
        if (user is class_1657 && user.method_5715()) {
            val hitResult = user.method_5745(5.0, 0.0f, false)
            if (hitResult is class_3965) {
                val pos = hitResult.method_17777()
                val state = world.method_8320(pos)

                // Only blocks whose field_12548 is still false qualify, so a repeated use on an
                // already set block neither replays the sound nor calls method_71012.
                if ((state.method_26204() is class_3922 || state.method_26204() == ModBlocks.CRUDE_CAMPFIRE) && !state.method_11654(class_2741.field_12548)) {
                    world.method_8501(pos, state.method_11657(class_2741.field_12548, true))
                    world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.0f)

                    // The as? cast yields null for any other block entity, so startBurnTimer runs
                    // only for a CrudeCampfireBlockEntity.
                    val blockEntity = world.method_8321(pos) as? CrudeCampfireBlockEntity
                    blockEntity?.startBurnTimer()

                    if (!world.field_9236 && user is class_3222) {
                        ModCriteria.LIT_CRUDE_CAMPFIRE.trigger(user)
                    }

                    stack.method_71012(1, user, class_1268.field_5808)
                }
            }
            return stack
        }
        return stack
    }
}
