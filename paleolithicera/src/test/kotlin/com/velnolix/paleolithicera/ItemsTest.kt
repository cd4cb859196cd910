/*
 * Exercises the mod's items end to end through Scene: the knife, fire drill, crude bed, boar
 * breeding, wooden spear, harpoon minigame and hide armour. Each test uses its own world and
 * player. Setting yaw to 180 points the player toward negative z, where front and the spear
 * targets lie. Results are checked through returned class_1269 values, block states, drops, item
 * damage and inventory slots.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.datagen.advancement.PaleolithicEraAdvancementTab
import com.velnolix.paleolithicera.entity.*
import com.velnolix.paleolithicera.item.ModArmorMaterials
import com.velnolix.paleolithicera.network.OpenHarpoonGuiClient
import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.registry.custom.EdiblePlants
import com.velnolix.paleolithicera.screen.HarpoonFishingScreen
import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ItemsTest {
    private val lit = class_2741.field_12548

    @Test
    fun `the knife strips logs for bark, scrapes copper, cuts leaves and defers to a shield`() = with(Scene()) {
        // Builds a log state lying along the X axis, so the test can check that stripping keeps
        // the axis.
        val alongX = { log: class_2248 -> log.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048) }
        world.method_8501(front, alongX(class_2246.field_10431))
        val knife = hold(ModItems.FLINT_KNIFE)
        hold(class_1802.field_8255, hand = class_1268.field_5810)
        // field_8255 in the off hand makes the knife pass with field_5811. With an empty off hand
        // it strips the log.
        assertEquals(class_1269.field_5811, useOn(front))
        hold(class_1802.field_8162, hand = class_1268.field_5810)
        assertEquals(class_1269.field_5812, useOn(front))
        assertEquals(alongX(class_2246.field_10519), world.method_8320(front))
        assertTrue(drops().single().method_31574(ModItems.BARK))
        // One strip costs the knife one point of damage and drops exactly one bark.
        assertEquals(1, knife.method_7919())
        // Both copper variants scrape down to field_27119.
        for (copper in listOf(class_2246.field_27118, class_2246.field_27133)) {
            put(front, copper)
            useOn(front)
            assertTrue(world.method_8320(front).method_27852(class_2246.field_27119))
        }
        assertEquals(5.0f, ModItems.FLINT_KNIFE.method_58404(knife, class_2246.field_10503.method_9564()))
    }

    @Test
    fun `a sneaking fire drill lights a crude campfire and completes the advancement, standing it does nothing`() = with(Scene()) {
        world.method_8501(front, ModBlocks.CRUDE_CAMPFIRE.method_9564())
        // Loads the advancement tab into the player's tracker so the lit_crude_campfire criterion
        // can be granted.
        PaleolithicEraAdvancementTab.method_10335(class_7225.class_7874(emptyMap())) { player.method_14236().method_12874(it) }
        lookAtFront()
        // The player stands first, which lights nothing and causes no wear. Sneaking then lights
        // the campfire and costs the drill one durability.
        for (sneaking in listOf(false, true)) {
            player.sneaking = sneaking
            val drill = hold(ModItems.FIRE_DRILL)
            useItem()
            ticks(60)
            assertEquals(sneaking, world.method_8320(front).method_11654(lit))
            assertEquals(if (sneaking) 1 else 0, drill.method_7919())
        }
        ticks(CrudeCampfireBlockEntity.BURN_TIME - 1)
        assertTrue(world.method_8320(front).method_11654(lit))
        assertTrue(player.method_14236().granted.values.single().contains("lit_crude_campfire"))
    }

    @Test
    fun `the crude bed places both halves, sleeps, wakes, drops only from the foot, breaks in creative and explodes where beds don't work`() = with(Scene()) {
        // With yaw 180, the bed's head half goes one block north of the foot at front.
        val head = front.method_10093(class_2350.field_11043)
        val bedGone = { world.method_8320(head).method_26215() && world.method_8320(front).method_26215() }
        val placeBed = { hold(ModBlocks.CRUDE_BED); useOn(front.method_10074()); hold(class_1802.field_8162) }
        put(front.method_10074(), class_2246.field_10340)
        player.yaw = 180f
        placeBed()
        assertEquals(class_2742.field_12560, world.method_8320(head).method_11654(class_2741.field_12483))
        useOn(front)
        assertEquals(head, player.sleepingAt)
        player.method_18400()
        // Forcing field_12528 to true makes the next use send only the occupied message.
        world.method_8501(front, world.method_8320(front).method_11657(class_2741.field_12528, true))
        useOn(front)
        assertEquals("block.minecraft.bed.occupied", player.messages.single().key)
        // A villager sleeping in the head half is woken by the next use.
        val villager = class_1646(class_1299.field_6077, world).apply { method_18403(head) }.also(world::method_8649)
        useOn(front)
        assertFalse(villager.method_6113())
        // Landing on the bed from 10 blocks is counted as a fall of 5.
        ModBlocks.CRUDE_BED.method_9554(world, world.method_8320(front), front, player, 10.0)
        assertEquals(5.0, player.lastFall)
        player.field_13974.method_14266(front)
        assertTrue(bedGone() && drops().single().method_31574(ModBlocks.CRUDE_BED.method_8389()))
        // Clears the first drop so that later drops() checks start empty.
        world.entities.removeIf { it is class_1542 }
        placeBed()
        player.creative = true
        player.field_13974.method_14266(front)
        assertTrue(bedGone() && drops().isEmpty())
        placeBed()
        // class_2874(false) gives a dimension where beds don't work, so using the bed explodes it
        // without drops.
        world.dimension = class_2874(false)
        useOn(front)
        assertTrue(bedGone() && drops().isEmpty() && world.explosions.size == 1)
    }

    @Test
    fun `boars breed with elderberries into a boar child and sound like pigs`() = with(Scene()) {
        assertEquals(10.0, FabricDefaultAttributeRegistry.REGISTERED.getValue(ModEntities.BOAR_ENTITY).method_26864(class_5134.field_23716))
        val (a, b) = List(2) { boar().also(world::method_8649) }
        for (boar in listOf(a, b)) {
            hold(ModItems.EDIBLE_PLANTS.getValue(EdiblePlants.ELDERBERRY))
            // Each boar must accept the elderberry held in the main hand before breeding.
            assertTrue(boar.method_5688(player, class_1268.field_5808).method_23665())
        }
        a.method_24650(world, b)
        // The child is the last entity added to the world.
        assertTrue((world.entities.last() as BoarEntity).method_6109())
        assertEquals(listOf(class_3417.field_14615, class_3417.field_14689), listOf(a.method_5994(), a.method_6002()))
    }

    @Test
    fun `a released spear flies, is removed on hitting an entity and is picked up from the ground`() = with(Scene()) {
        // The boar at z = -4 is hit on the first throw. It is then discarded, so the second throw
        // lands in the stone at z = -8 and the spear stays.
        player.yaw = 180f
        val target = boar().apply { method_5814(0.5, 2.0, -4.0) }.also(world::method_8649)
        put(class_2338(0, 2, -8), class_2246.field_10340)
        for (expectRemoved in listOf(true, false)) {
            hold(ModItems.WOODEN_SPEAR)
            useItem()
            ticks(10)
            // Releasing after 10 ticks of use throws the spear and empties the hand.
            player.method_6075()
            val spear = world.entities.filterIsInstance<WoodenSpearEntity>().single()
            assertTrue(player.method_6047().method_7960())
            ticks(5)
            assertEquals(expectRemoved, spear.removed)
            target.method_31472()
        }
        // Standing beside the stuck spear picks it up into slot 0 within one tick.
        player.method_5814(0.5, 1.0, -7.0)
        ticks(1)
        assertTrue(player.inventory.method_5438(0).method_31574(ModItems.WOODEN_SPEAR))
    }

    @Test
    fun `the harpoon on water opens the minigame, a strike in the zone catches a fish, a miss or dry land nothing`() = with(Scene()) {
        lookAtFront()
        hold(ModItems.WOODEN_HARPOON)
        // With no water in front, the harpoon passes with field_5811.
        assertEquals(class_1269.field_5811, useItem())
        put(front, class_2246.field_10382)
        for (strike in listOf(false, true)) {
            hold(ModItems.WOODEN_HARPOON)
            assertEquals(class_1269.field_5812, useItem())
            val game = screen() as HarpoonFishingScreen
            // The marker starts at 0 and moves in fives. Stopping at zone + 1 or later leaves it
            // at most zone + 5, which is inside the zone. A miss just closes the screen.
            if (strike) { while (game.marker < game.zone + 1) game.method_25393(); game.method_25402(0.0, 0.0, 0) } else game.method_25419()
            assertNull(screen())
            assertEquals(strike, player.inventory.method_5438(1).method_31574(class_1802.field_8429))
        }
        // A result sent with no game open adds no second fish.
        OpenHarpoonGuiClient.sendResult(true)
        assertEquals(1, player.inventory.method_5438(1).method_7947())
    }

    @Test
    fun `hide armour wears the hide material`() {
        Scene()
        val defense = ModArmorMaterials.HIDE_MATERIAL.defense
        assertEquals(listOf(1, 1, 2, 1), listOf(class_8051.field_41937, class_8051.field_41936, class_8051.field_41935, class_8051.field_41934).map(defense::getValue))
        assertEquals(listOf(55, 65, 75, 80), listOf(ModItems.HIDE_CAP, ModItems.HIDE_SHOES, ModItems.HIDE_LEGGINGS, ModItems.HIDE_TUNIC).map { it.maxDamage })
    }
}
