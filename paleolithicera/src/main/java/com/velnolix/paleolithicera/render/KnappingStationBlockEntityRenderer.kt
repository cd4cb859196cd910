/*
 * Shows the knapping station's two inventory slots as items resting on top of the block: slot 0 as
 * the input and slot 1 as the output. Both use the same scale and rotations and differ only in
 * translation, so they sit at separate spots. Light is sampled at the position above the block
 * instead of using the passed-in value, because the items sit at y 1.01, just over the top face.
 */
package com.velnolix.paleolithicera.render

import com.velnolix.paleolithicera.entity.KnappingStationBlockEntity

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_243
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5614
import net.minecraft.class_761
import net.minecraft.class_7833
import net.minecraft.class_811
import net.minecraft.class_827
import net.minecraft.class_918

@Environment(EnvType.CLIENT)
class KnappingStationBlockEntityRenderer(ctx: class_5614.class_5615) :
    class_827<KnappingStationBlockEntity> {

    private val itemRenderer: class_918 = ctx.method_43335()

    override fun method_3569(
        entity: KnappingStationBlockEntity,
        tickProgress: Float,
        matrices: class_4587,
        vertexConsumers: class_4597,
        light: Int,
        overlay: Int,
        cameraPos: class_243?
    ) {
        val input = entity.inventory.method_5438(0)
        val output = entity.inventory.method_5438(1)
        // Light is taken from the block above, where the items actually sit, so they are lit like
        // the air over the station rather than like the block itself.
        val blockLight = class_761.method_23794(entity.method_10997(), entity.method_11016().method_10084())

        if (!input.method_7960()) {
            matrices.method_22903()

            // A y of 1.01 lifts the item just clear of the top face, at x 0.4 and z 0.35.
            matrices.method_22904(0.4, 1.01, 0.35)
            matrices.method_22905(0.4f, 0.4f, 0.4f)
            // 90 degrees about X lays the item flat; the further 180 degrees about Z flips it
            // within that plane.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f))
            matrices.method_22907(class_7833.field_40718.rotationDegrees(180f))

            itemRenderer.method_23178(
                input,
                class_811.field_4319,
                blockLight,
                overlay,
                matrices,
                vertexConsumers,
                entity.method_10997(),
                0
            )

            matrices.method_22909()
        }

        // Same transform as the input, but at x 0.7 and z 0.75 instead of 0.4 and 0.35, so the two
        // items don't overlap.
        if (!output.method_7960()) {
            matrices.method_22903()

            // Offset for Output
            matrices.method_22904(0.7, 1.01, 0.75)
            matrices.method_22905(0.4f, 0.4f, 0.4f)
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f))
            matrices.method_22907(class_7833.field_40718.rotationDegrees(180f))

            itemRenderer.method_23178(
                output,
                class_811.field_4319,
                blockLight,
                overlay,
                matrices,
                vertexConsumers,
                entity.method_10997(),
                0
            )

            matrices.method_22909()
        }
    }
}
