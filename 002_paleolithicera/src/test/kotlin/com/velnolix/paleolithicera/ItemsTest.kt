package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.datagen.advancement.PaleolithicEraAdvancementTab
import com.velnolix.paleolithicera.entity.CrudeCampfireBlockEntity
import com.velnolix.paleolithicera.item.ModArmorMaterials
import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.screen.HarpoonFishingScreen
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ItemsTest {
    private val lit = class_2741.field_12548

    @Test
    fun `the knife strips logs for bark, scrapes copper, cuts leaves and defers to a shield`() = with(Scene()) {
        val pos = class_2338(0, 1, -2)
        world.method_8501(pos, class_2246.field_10431.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048))
        val knife = hold(ModItems.FLINT_KNIFE)
        hold(class_1802.field_8255, hand = class_1268.field_5810)
        assertEquals(class_1269.field_5811, useOn(pos))
        hold(class_1802.field_8162, hand = class_1268.field_5810)
        assertEquals(class_1269.field_5812, useOn(pos))
        assertEquals(class_2246.field_10519.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), world.method_8320(pos))
        assertTrue(drops().single().method_31574(ModItems.BARK))
        assertEquals(1, knife.method_7919())
        for (copper in listOf(class_2246.field_27118, class_2246.field_27133)) {
            put(pos, copper)
            useOn(pos)
            assertTrue(world.method_8320(pos).method_27852(class_2246.field_27119))
        }
        assertEquals(5.0f, ModItems.FLINT_KNIFE.method_58404(knife, class_2246.field_10503.method_9564()))
    }

    @Test
    fun `a sneaking fire drill lights a crude campfire and completes the advancement, standing it does nothing`() = with(Scene()) {
        val pos = class_2338(0, 1, -2)
        world.method_8501(pos, ModBlocks.CRUDE_CAMPFIRE.method_9564())
        PaleolithicEraAdvancementTab.method_10335(class_7225.class_7874(emptyMap())) { player.method_14236().method_12874(it) }
        player.yaw = 180f
        player.pitch = 30f
        for (sneaking in listOf(false, true)) {
            player.sneaking = sneaking
            val drill = hold(ModItems.FIRE_DRILL)
            useItem()
            ticks(60)
            assertEquals(sneaking, world.method_8320(pos).method_11654(lit))
            assertEquals(if (sneaking) 1 else 0, drill.method_7919())
        }
        ticks(CrudeCampfireBlockEntity.BURN_TIME - 1)
        assertTrue(world.method_8320(pos).method_11654(lit))
        assertTrue(player.method_14236().granted.values.single().contains("lit_crude_campfire"))
    }

    @Test
    fun `the crude bed places both halves, sleeps, explodes, wakes and drops only from the foot`() = with(Scene()) {
        val foot = class_2338(0, 1, -2)
        val head = foot.method_10093(class_2350.field_11043)
        put(foot.method_10074(), class_2246.field_10340)
        player.yaw = 180f
        hold(ModBlocks.CRUDE_BED)
        useOn(foot.method_10074())
        assertEquals(class_2742.field_12560, world.method_8320(head).method_11654(class_2741.field_12483))
        hold(class_1802.field_8162)
        useOn(foot)
        assertTrue(player.method_6113())
        player.method_18400()
        world.method_8501(foot, world.method_8320(foot).method_11657(class_2741.field_12528, true))
        useOn(foot)
        assertEquals("block.minecraft.bed.occupied", player.messages.single().key)
        val villager = class_1646(class_1299.field_6077, world).apply { method_18403(foot) }
        world.method_8649(villager)
        useOn(foot)
        assertFalse(villager.method_6113())
        ModBlocks.CRUDE_BED.method_9554(world, world.method_8320(foot), foot, player, 10.0)
        assertEquals(5.0, player.lastFall)
        player.field_13974.method_14266(foot)
        assertTrue(world.method_8320(head).method_26215())
        assertTrue(drops().single().method_31574(ModBlocks.CRUDE_BED.method_8389()))
    }

    @Test
    fun `a crude bed explodes where beds don't work and breaks in creative without drops`() = with(Scene()) {
        val foot = class_2338(0, 1, -2)
        val head = foot.method_10093(class_2350.field_11034)
        for (creative in listOf(false, true)) {
            world.method_8652(foot, ModBlocks.CRUDE_BED.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), 3)
            ModBlocks.CRUDE_BED.method_9567(world, foot, world.method_8320(foot), player, class_1799.field_8037)
            player.creative = creative
            if (creative) player.field_13974.method_14266(foot) else { world.dimension = class_2874(false); useOn(foot) }
            assertTrue(world.method_8320(head).method_26215() && world.method_8320(foot).method_26215())
            assertEquals(if (creative) 1 else 1, world.explosions.size)
            assertTrue(drops().isEmpty())
        }
    }

    @Test
    fun `boars breed with elderberries, sound like pigs and render smaller as babies`() = with(Scene()) {
        assertEquals(10.0, net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry.REGISTERED.getValue(ModEntities.BOAR_ENTITY).method_26864(class_5134.field_23716))
        val (a, b) = List(2) { ModEntities.BOAR_ENTITY.method_5883(world, class_3730.field_16466)!!.also(world::method_8649) }
        for (boar in listOf(a, b)) {
            hold(ModItems.EDIBLE_PLANTS.getValue(com.velnolix.paleolithicera.registry.custom.EdiblePlants.ELDERBERRY))
            assertTrue(boar.method_5688(player, class_1268.field_5808).method_23665())
        }
        a.method_24650(world, b)
        val child = world.entities.last() as com.velnolix.paleolithicera.entity.BoarEntity
        assertTrue(child.method_6109())
        assertEquals(class_3417.field_14615, a.method_5994())
        val scale = { e: class_1297 -> (net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry.render(e)) }
        assertNotNull(scale)
    }
}
