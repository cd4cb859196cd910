/*
 * Renders block entities and entities through registries that record what was drawn. The campfire
 * shows its cooking items only while lit, boars use their texture with babies scaled down, and the
 * spear uses its own texture.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.entity.*
import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.render.*
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.*
import org.joml.Vector3f
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class RenderTest {
    @Test
    fun `the campfire draws what it cooks only while lit`() = with(Scene()) {
        world.method_8501(front, ModBlocks.CRUDE_CAMPFIRE.method_9564().method_11657(class_2741.field_12548, true))
        val campfire = world.method_8321(front) as CrudeCampfireBlockEntity
        campfire.addItem(world, player, class_1799(class_1802.field_8389))
        assertEquals(listOf(class_1802.field_8389), class_5616.render(campfire).drawn.map { it.first.method_7909() })
        world.method_8501(front, world.method_8320(front).method_11657(class_2741.field_12548, false))
        assertTrue(class_5616.render(campfire).drawn.isEmpty())
    }

    @Test
    fun `the boar renders with its texture, babies smaller, and the spear renders with its own`() = with(Scene()) {
        // The adult renders first, then the baby. Each render leaves one model draw that carries a
        // texture and a matrix.
        val scales = listOf(false, true).map { baby ->
            val boar = boar().apply { method_7217(baby) }
            val (texture, matrix) = ((EntityRendererRegistry.render(boar) as BoarRenderer).field_4737.renders.single())
            assertEquals("textures/entity/boar.png", texture.method_12832())
            matrix.getScale(Vector3f()).x
        }
        // Comparing the ratio makes the check independent of the adult's own scale; a baby draws
        // at 0.55 of it.
        assertEquals(0.55f, scales[1] / scales[0], 1e-4f)
        // The spear entity is built directly, not spawned, since only its renderer is needed.
        val spear = EntityRendererRegistry.render(WoodenSpearEntity(ModEntities.WOODEN_SPEAR_ENTITY, world)) as WoodenSpearRenderer
        assertEquals("textures/entity/wooden_spear.png", spear.model.renders.single().first.method_12832())
    }
}
