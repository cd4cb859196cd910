/*
 * Draws a thrown wooden spear on the client. Each frame, method_62354 copies interpolated yaw and
 * pitch from the entity into a SpearRenderState. method_3936 then turns the matrix by those
 * angles, draws WoodenSpearProjectileModel with the wooden spear texture inside a push and pop,
 * and finally calls the base draw.
 */
package com.velnolix.paleolithicera.render

import com.velnolix.paleolithicera.entity.WoodenSpearEntity
import com.velnolix.paleolithicera.model.WoodenSpearProjectileModel
import com.velnolix.paleolithicera.util.id

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4608
import net.minecraft.class_5617
import net.minecraft.class_7833
import net.minecraft.class_897
import net.minecraft.class_918

@Environment(EnvType.CLIENT)
class WoodenSpearRenderer(context: class_5617.class_5618) : class_897<WoodenSpearEntity, SpearRenderState>(context) {
    val model: WoodenSpearProjectileModel = WoodenSpearProjectileModel(context.method_32167(WoodenSpearProjectileModel.WOOD_SPEAR_MODEL_LAYER))

    override fun method_55269(): SpearRenderState = SpearRenderState()

    override fun method_62354(entity: WoodenSpearEntity, state: SpearRenderState, tickProgress: Float) {
        super.method_62354(entity, state, tickProgress)
        // Angles are read at tickProgress so the spear turns smoothly between ticks instead of
        // jumping once per tick.
        state.yaw = entity.method_61415(tickProgress)
        state.pitch = entity.method_61414(tickProgress)
    }

    override fun method_3936(state: SpearRenderState, matrixStack: class_4587, vertexConsumerProvider: class_4597, light: Int) {
        matrixStack.method_22903()
        // The -90 and +90 offsets line the model's own axis up with the entity's heading, so these
        // rotations must stay in this order.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(state.yaw - 90.0f))
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(state.pitch + 90.0f))
        val vertexConsumer = class_918.method_23181(vertexConsumerProvider, this.model.method_23500(id("textures/entity/wooden_spear.png")), false, false)
        this.model.method_60879(matrixStack, vertexConsumer, light, class_4608.field_21444)
        matrixStack.method_22909()
        // The base call comes after the pop, so whatever it draws is not turned with the spear.
        super.method_3936(state, matrixStack, vertexConsumerProvider, light)
    }
}
