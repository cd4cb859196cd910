/*
 * A custom advancement criterion whose conditions hold only an optional player predicate. Game
 * code calls trigger for a player, and create builds the criterion used by the advancement tab.
 * The codec reads and writes that predicate under the JSON field name player.
 */
package com.velnolix.paleolithicera.datagen.advancement

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import com.velnolix.paleolithicera.registry.ModCriteria
import java.util.Optional
import net.minecraft.*

// Triggered when a player lights a crude campfire
class LitCrudeCampfireCriterion : class_4558<LitCrudeCampfireCriterion.Conditions>() {
    override fun method_54937(): Codec<Conditions> = Conditions.CODEC

    // The test always passes, so whether an advancement completes depends only on the base class's
    // check of the player predicate.
    fun trigger(player: class_3222) = method_22510(player) { true }

    class Conditions(private val player: Optional<class_5258>) : class_4558.class_8788 {
        override fun comp_2029(): Optional<class_5258> = player

        companion object {
            /**
             * If JSON has no player field, it decodes to an empty Optional, which places no limit
             * on the player.
             */
            val CODEC: Codec<Conditions> = RecordCodecBuilder.create { instance ->
                instance.group(class_2048.field_47250.optionalFieldOf("player").forGetter(Conditions::comp_2029)).apply(instance, ::Conditions)
            }
        }
    }

    companion object {
        // For an advancement: any player lighting one
        fun create(): class_175<Conditions> = ModCriteria.LIT_CRUDE_CAMPFIRE.method_53699(Conditions(Optional.empty()))
    }
}
