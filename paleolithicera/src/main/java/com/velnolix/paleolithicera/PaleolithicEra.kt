/*
 * Runs the mod's common setup when the loader calls onInitialize. It first registers the two
 * harpoon payload types, each for its own direction, and then initializes the block, item, entity,
 * screen handler, recipe and criterion registries in a fixed order. Next it gives the boar entity
 * type its default attributes. Last it installs the three loot modifiers, world generation, the
 * open-harpoon-GUI packet handling and the block drop handler. Every step is a single call made
 * once, in the order written.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.datagen.loot.MobLootModifier
import com.velnolix.paleolithicera.datagen.loot.PlantFiberLootModifier
import com.velnolix.paleolithicera.datagen.loot.RockChunkLootModifier
import com.velnolix.paleolithicera.entity.BoarEntity
import com.velnolix.paleolithicera.event.BlockDropHandler
import com.velnolix.paleolithicera.network.OpenHarpoonGuiPacket
import com.velnolix.paleolithicera.network.payload.HarpoonResultPayload
import com.velnolix.paleolithicera.network.payload.OpenHarpoonGuiPayload
import com.velnolix.paleolithicera.registry.ModBlocks
import com.velnolix.paleolithicera.registry.ModCriteria
import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.registry.ModItems
import com.velnolix.paleolithicera.registry.ModRecipes
import com.velnolix.paleolithicera.registry.ModScreenHandlers
import com.velnolix.paleolithicera.world.gen.ModWorldgen
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PaleolithicEra : ModInitializer {

    /**
     * Named after Constants.MOD_ID, so log lines from this mod carry its identifier.
     */
    val LOGGER: Logger = LoggerFactory.getLogger(Constants.MOD_ID)

    override fun onInitialize() {
        LOGGER.info("Initializing Paleolithic Era")

        // Harpoon result is sent client → server
        PayloadTypeRegistry.playC2S().register(HarpoonResultPayload.ID, HarpoonResultPayload.CODEC)
        // Open-harpoon-GUI payload is sent server → client
        PayloadTypeRegistry.playS2C()
            .register(OpenHarpoonGuiPayload.method_56479(), OpenHarpoonGuiPayload.TYPE.comp_2244())

        // These registries are initialized before any later step in this method passes one of
        // their members, such as the boar entity type used just below.
        ModBlocks.initialize()
        ModItems.initialize()
        ModEntities.initialize()
        ModScreenHandlers.initialize()
        ModRecipes.initialize()
        ModCriteria.initialize()

        // Pairs ModEntities.BOAR_ENTITY with the attribute set built by
        // BoarEntity.createAttributes. It runs after ModEntities.initialize above.
        FabricDefaultAttributeRegistry.register(ModEntities.BOAR_ENTITY, BoarEntity.createAttributes())

        // The loot modifiers and world generation are installed only after the registries they may
        // refer to have been initialized.
        PlantFiberLootModifier.initialize()
        MobLootModifier.initialize()
        RockChunkLootModifier.initialize()
        ModWorldgen.initialize()
        OpenHarpoonGuiPacket.register()
		BlockDropHandler.register()
    }
}
