/*
 * Draws the boar on the client. Each frame, the base class fills a BoarRenderState from the
 * entity, and this class then copies the entity's idle animation into it. Babies are scaled down
 * before the BoarModel, built from BOAR_MODEL_LAYER, draws with the single boar texture.
 */
package com.velnolix.paleolithicera.render

import com.velnolix.paleolithicera.entity.BoarEntity
import com.velnolix.paleolithicera.model.BoarModel
import com.velnolix.paleolithicera.util.id

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5617
import net.minecraft.class_927

@Environment(EnvType.CLIENT)
class BoarRenderer(ctx: class_5617.class_5618) :
    class_927<BoarEntity, BoarRenderState, BoarModel>(
        ctx, BoarModel(ctx.method_32167(BoarModel.BOAR_MODEL_LAYER)), 0.5f
    ) {

    /**
     * The texture is the same for every state, so babies and adults share it.
     */
    override fun method_3885(state: BoarRenderState): class_2960 {
        return id("textures/entity/boar.png")
    }

    /**
     * Returns this subtype so the base class fills a state that also has idleAnimationState.
     */
    override fun method_55269(): BoarRenderState {
        return BoarRenderState()
    }

    override fun method_4054(state: BoarRenderState, matrixStack: class_4587, vertexConsumerProvider: class_4597?, light: Int) {
        // Babies are 0.55x size
        if (state.field_53457) {
            matrixStack.method_22905(0.55f, 0.55f, 0.55f)
        } else {
            // Identity scale, so adults keep the model's own size.
            matrixStack.method_22905(1.0f, 1.0f, 1.0f)
        }
        super.method_4054(state, matrixStack, vertexConsumerProvider, light)
    }

    override fun method_62355(entity: BoarEntity, state: BoarRenderState, tickProgress: Float) {
        // Base fields are filled first, and then the idle animation is copied across so the model
        // can read it from the state alone.
        super.method_62355(entity, state, tickProgress)
        state.idleAnimationState.method_61401(entity.idleAnimationState)
    }
}
