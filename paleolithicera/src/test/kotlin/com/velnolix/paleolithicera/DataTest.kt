/*
 * Checks generated data through a live Scene. It covers the loot tables for grass, stone, cows,
 * boars and a mod block, and which biomes receive the worldgen additions.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.world.ModPlacedFeatures
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class DataTest {
    /**
     * Rolls a table `times` times and returns the distinct item types. Fifty rolls leave
     * chance-based drops little room to miss.
     */
    private fun Scene.roll(table: String, times: Int = 1) =
        List(times) { rollLootTable(class_2960.method_60654(table), class_8567.class_8568(world)) }.flatten().map { it.method_7909() }.toSet()

    @Test
    fun `loot tables give fiber, rock chunks, rawhide, boar loot and the mod's blocks`() = with(Scene()) {
        assertTrue(ModItems.PLANT_FIBER in roll("minecraft:blocks/short_grass", 50))
        assertTrue(ModItems.ROCK_CHUNK in roll("minecraft:blocks/stone", 50))
        // The cow and boar tables are rolled once and must each give exactly one item type.
        assertEquals(setOf(ModItems.RAWHIDE), roll("minecraft:entities/cow"))
        assertEquals(setOf(class_1802.field_8389), roll("paleolithic-era:entities/boar"))
        put(front, ModBlocks.KNAPPING_STATION)
        player.field_13974.method_14266(front)
        assertEquals(ModBlocks.KNAPPING_STATION.method_8389(), drops().single().method_7909())
    }

    @Test
    fun `overworld biomes get the plant patches and boar spawns, the nether does not`() {
        // Built only so that mod start-up registers the biome modifications.
        Scene()
        val plains = BiomeModifications.addedTo(class_2960.method_60656("plains"))
        assertTrue(plains.containsAll(listOf(ModPlacedFeatures.ELDERBERRY_BUSH_PATCH, ModPlacedFeatures.YARROW_PATCH, ModEntities.BOAR_ENTITY)))
        assertTrue(BiomeModifications.addedTo(class_2960.method_60656("nether_wastes")).isEmpty())
    }
}
