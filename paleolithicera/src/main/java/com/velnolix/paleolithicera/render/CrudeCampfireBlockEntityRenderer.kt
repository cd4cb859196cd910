/*
 * Draws the items cooking on a crude campfire, one per non-empty slot of itemsBeingCooked, and
 * only while the block's class_3922.field_17352 property is true. The slot index plus the block's
 * facing index picks one of four horizontal directions. Each item is moved near one corner of the
 * block, turned a quarter turn per position, shrunk and tipped, then handed to the item renderer.
 * Each item's transforms sit between a push and a pop, so they never carry into the next item.
 */
package com.velnolix.paleolithicera.render

import com.velnolix.paleolithicera.entity.CrudeCampfireBlockEntity

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_3922
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5614
import net.minecraft.class_7833
import net.minecraft.class_811
import net.minecraft.class_827
import net.minecraft.class_918

@Environment(EnvType.CLIENT)
class CrudeCampfireBlockEntityRenderer(ctx: class_5614.class_5615) :
    class_827<CrudeCampfireBlockEntity> {

    private val itemRenderer: class_918 = ctx.method_43335()

    override fun method_3569(
        entity: CrudeCampfireBlockEntity,
        tickProgress: Float,
        matrices: class_4587?,
        vertexConsumers: class_4597?,
        light: Int,
        overlay: Int,
        cameraPos: class_243?
    ) {
        val world = entity.method_10997()
        // A null matrix stack, a null vertex provider or a block entity with no world all mean
        // nothing is drawn.
        val renderedMatrices = matrices ?: return
        val renderedVertices = vertexConsumers ?: return
        if (world == null) return

        val state = entity.method_11010()
        // If this property is false, no items are shown, even when slots hold stacks.
        if (!state.method_11654(class_3922.field_17352)) return

        val facing = state.method_11654(class_3922.field_17564)
        // The horizontal index of the facing is added to each slot index, so the layout turns with
        // the block.
        val baseRotation = facing.method_10161()

        entity.itemsBeingCooked.forEachIndexed { index, stack ->
            if (stack != null && !stack.method_7960()) {
                renderedMatrices.method_22903()

                // Renders an item in 1 of 4 spots around the campfire
                val direction = class_2350.method_10139(Math.floorMod(index + baseRotation, 4))
                // Steps 0.30 against the direction and 0.30 along its clockwise neighbour. For a
                // direction with offsets (0, 1) and a neighbour of (-1, 0), this gives x = -0.30
                // and z = -0.30, one corner's worth from the centre at 0.5.
                val offsetX = -direction.method_10148() * (0.30f) + direction.method_10170().method_10148() * (0.30f)
                val offsetZ = -direction.method_10165() * (0.30f) + direction.method_10170().method_10165() * (0.30f)
                renderedMatrices.method_22904(0.5 + offsetX, 0.44921875, 0.5 + offsetZ)
                // Uses the same wrapped index as the position, times 90, so each spot gets its own
                // quarter turn.
                renderedMatrices.method_22907(class_7833.field_40716.rotationDegrees(Math.floorMod(index + baseRotation, 4) * 90F))
                renderedMatrices.method_22905(0.375F, 0.375F, 0.375F)
                // A 90 degree turn about X after scaling lays the item on its side rather than
                // standing upright.
                renderedMatrices.method_22907(class_7833.field_40714.rotationDegrees(90F))

                itemRenderer.method_23178(
                    stack,
                    class_811.field_4319,
                    light,
                    overlay,
                    renderedMatrices,
                    renderedVertices,
                    world,
                    0
                )

                renderedMatrices.method_22909()
            }
        }
    }
}
