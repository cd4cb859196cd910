/*
 * Drives block behaviour through a fresh Scene per test. The tests cover planting and harvesting
 * elderberries, cooking on and burning out the crude campfire, knapping and drying in the two
 * stations with their screens, and drops from a shovel-only block. States are often forced with
 * method_8501 instead of waiting for growth or lighting.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.entity.*
import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.registry.custom.EdiblePlants
import com.velnolix.paleolithicera.screen.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BlocksTest {
    /**
     * The boolean property these tests read as the campfire's lit flag.
     */
    private val lit = class_2741.field_12548

    @Test
    fun `planted elderberries grow a bush that gives berries when mature and nothing before`() = with(Scene()) {
        // The ground sits directly below front, at (0, 0, -2).
        val ground = front.method_10074()
        put(ground, class_2246.field_10219)
        val berries = ModItems.EDIBLE_PLANTS.getValue(EdiblePlants.ELDERBERRY)
        hold(berries)
        useOn(ground)
        val bush = ground.method_10084()
        assertTrue(world.method_8320(bush).method_27852(ModBlocks.ELDERBERRY_BUSH))
        hold(class_1802.field_8162)
        // An immature bush rejects use with field_5811. Age 3 is then forced to test the harvest.
        assertEquals(class_1269.field_5811, useOn(bush))
        world.method_8501(bush, world.method_8320(bush).method_11657(class_3830.field_17000, 3))
        assertEquals(class_1269.field_5812, useOn(bush))
        // A harvest puts 1 or 2 berries into the empty hand and sets the age back to 1.
        assertTrue(player.method_6047().let { it.method_7947() in 1..2 && it.method_31574(berries) })
        assertEquals(1, world.method_8320(bush).method_11654(class_3830.field_17000))
    }

    @Test
    fun `a lit crude campfire cooks campfire food, lets other items pass and goes out`() = with(Scene()) {
        put(front.method_10074(), class_2246.field_10340)
        hold(ModBlocks.CRUDE_CAMPFIRE)
        useOn(front.method_10074())
        assertFalse(world.method_8320(front).method_11654(lit))
        // The campfire is lit by force: the lit state is set and startBurnTimer is called
        // directly.
        world.method_8501(front, world.method_8320(front).method_11657(lit, true))
        (world.method_8321(front) as CrudeCampfireBlockEntity).startBurnTimer()
        hold(class_1802.field_8145)
        // field_8145 is refused. The field_8389 is taken one at a time, leaving 1 of 2.
        assertEquals(class_1269.field_5811, useOn(front))
        hold(class_1802.field_8389, 2)
        assertEquals(class_1269.field_5812, useOn(front))
        assertEquals(1, player.method_6047().method_7947())
        // After 600 ticks exactly one cooked item lies in the world, and BURN_TIME more ticks put
        // the fire out.
        ticks(600)
        assertTrue(drops().single().method_31574(class_1802.field_8261))
        ticks(CrudeCampfireBlockEntity.BURN_TIME)
        assertFalse(world.method_8320(front).method_11654(lit))
    }

    @Test
    fun `the knapping station opens its screen and knaps flint into a biface`() = with(Scene()) {
        put(front, ModBlocks.KNAPPING_STATION)
        useOn(front)
        assertInstanceOf(KnappingStationScreen::class.java, screen())
        val station = world.method_8321(front) as KnappingStationBlockEntity
        station.inventory.method_5447(0, class_1799(class_1802.field_8145, 2))
        // One tick turns one of the two flints into the biface. The renderer then draws the input
        // before the output.
        ticks(1)
        assertTrue(station.inventory.method_5438(1).method_31574(ModItems.FLINT_BIFACE))
        assertEquals(1, station.inventory.method_5438(0).method_7947())
        assertEquals(listOf(class_1802.field_8145, ModItems.FLINT_BIFACE), class_5616.render(station).drawn.map { it.first.method_7909() })
    }

    @Test
    fun `the hide dryer dries rawhide and its screen shows the progress`() = with(Scene()) {
        put(front, ModBlocks.HIDE_DRYER)
        useOn(front)
        val dryerScreen = screen() as HideDryerScreen
        val dryer = world.method_8321(front) as HideDryerBlockEntity
        dryer.inventory.method_5447(0, class_1799(ModItems.RAWHIDE))
        ticks(HideDryerBlockEntity.DRYING_TIME / 2)
        val context = class_332().also { dryerScreen.method_25394(it, 0, 0, 0f) }
        // The last draw call is the arrow, and 12 is half of its 24-pixel width after half of
        // DRYING_TIME.
        assertEquals(12, context.calls.last()[5])
        ticks(HideDryerBlockEntity.DRYING_TIME / 2)
        assertTrue(dryer.inventory.method_5438(1).method_31574(ModItems.DRY_HIDE))
    }

    @Test
    fun `a shovel-only block broken by hand drops nothing`() = with(Scene()) {
        // The bare hand goes first, then the shovel. The block is removed both times but drops
        // only for the shovel.
        for (shovel in listOf(false, true)) {
            put(front, class_2246.field_10566)
            hold(if (shovel) class_1802.field_8876 else class_1802.field_8162)
            player.field_13974.method_14266(front)
            assertTrue(world.method_8320(front).method_26215())
            assertEquals(shovel, drops().isNotEmpty())
        }
    }
}
