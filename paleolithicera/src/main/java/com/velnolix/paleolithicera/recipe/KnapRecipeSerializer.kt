/*
 * Gives KnapRecipe two encodings: a map codec with the keys "ingredient" and "result", and a
 * packet codec that writes the same two values in that order. Both rebuild the recipe through the
 * KnapRecipe constructor.
 */
package com.velnolix.paleolithicera.recipe

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1865
import net.minecraft.class_9129
import net.minecraft.class_9139

object KnapRecipeSerializer : class_1865<KnapRecipe> {

    /**
     * Both keys use fieldOf with no default, so a map missing either one fails to decode.
     */
    val CODEC: MapCodec<KnapRecipe> =
        RecordCodecBuilder.mapCodec { instance ->
            instance.group(
                class_1856.field_46095
                    .fieldOf("ingredient")
                    .forGetter(KnapRecipe::inputItem),

                class_1799.field_24671
                    .fieldOf("result")
                    .forGetter(KnapRecipe::output)
            ).apply(instance, ::KnapRecipe)
        }


    /**
     * Decoding passes the values to ::KnapRecipe in the order listed, ingredient then result. That
     * order must match the constructor's parameters.
     */
    val PACKET_CODEC: class_9139<class_9129, KnapRecipe> =
        class_9139.method_56435(
            class_1856.field_48355,
            KnapRecipe::inputItem,
            class_1799.field_48349,
            KnapRecipe::output,
            ::KnapRecipe
        )

    override fun method_53736(): MapCodec<KnapRecipe> = CODEC

    @Deprecated("Deprecated in Java")
    override fun method_56104(): class_9139<class_9129, KnapRecipe> = PACKET_CODEC
}
