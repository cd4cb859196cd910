/*
 * Starts the host and checks registration: named registry entries, the campfire criterion and the
 * yarrow render layer. It then runs datagen into a temp directory and checks that the expected
 * JSON files exist.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.registry.*
import java.nio.file.Files
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap
import net.fabricmc.loader.Main
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `the host loads the mod and everything is registered`() {
        Main.start()
        val registered = Main.registered()
        // Each entry is a "registry namespace:path" string, matched against what Main.registered()
        // returns.
        listOf("block paleolithic-era:crude_bed", "item paleolithic-era:flint_knife", "entity_type paleolithic-era:boar",
            "block_entity_type paleolithic-era:hide_dryer", "menu paleolithic-era:knapping", "recipe_type paleolithic-era:knapping",
            "recipe_serializer paleolithic-era:knapping").forEach { assertTrue(it in registered, it) }
        // The criterion registry must hand back the very object held in ModCriteria.
        assertSame(ModCriteria.LIT_CRUDE_CAMPFIRE, class_7923.field_47496.method_63535(class_2960.method_60656("lit_crude_campfire")))
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.layers[ModBlocks.YARROW_PLANT])
    }

    @Test
    fun `datagen writes every provider's files`() {
        Main.start()
        val out = Files.createTempDirectory("datagen")
        Main.main(arrayOf("datagen", out.toString()))
        // The mod namespace is inserted after the first segment, so data/recipe/fire_drill becomes
        // data/paleolithic-era/recipe/fire_drill.json.
        listOf("data/recipe/fire_drill", "data/recipe/knapping/flint_biface", "data/recipe/plant_fiber_from_yarrow",
            "data/loot_table/blocks/hide_dryer", "data/loot_table/entities/boar", "data/tags/item/knives", "data/tags/block/requires_shovel",
            "data/tags/entity_type/huntable", "assets/blockstates/crude_bed", "assets/items/flint_axe", "data/advancement/root",
            "data/worldgen/placed_feature/yarrow_patch"
        ).map { it.replaceFirst("/", "/paleolithic-era/") + ".json" }.forEach { assertTrue(Files.exists(out.resolve(it)), it) }
    }
}
