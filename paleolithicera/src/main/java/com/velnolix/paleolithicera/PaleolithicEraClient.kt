/*
 * Runs client-only setup. It registers renderer factories for two block entity types and for the
 * boar and wooden spear entities, and it registers the model layers those models supply. It also
 * links the knapping and hide dryer screen handler types to their screen classes, puts three
 * blocks on one shared render layer and registers the client side of the harpoon GUI packet. Each
 * call only registers a factory or a mapping. The renderers and screens themselves are built later
 * by the code that looks these registrations up.
 */
package com.velnolix.paleolithicera

import com.velnolix.paleolithicera.model.BoarModel
import com.velnolix.paleolithicera.model.WoodenSpearProjectileModel
import com.velnolix.paleolithicera.network.OpenHarpoonGuiClient
import com.velnolix.paleolithicera.registry.ModBlocks
import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.registry.ModScreenHandlers
import com.velnolix.paleolithicera.render.BoarRenderer
import com.velnolix.paleolithicera.render.CrudeCampfireBlockEntityRenderer
import com.velnolix.paleolithicera.render.KnappingStationBlockEntityRenderer
import com.velnolix.paleolithicera.render.WoodenSpearRenderer
import com.velnolix.paleolithicera.screen.HideDryerScreen
import com.velnolix.paleolithicera.screen.KnappingStationScreen
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_11515
import net.minecraft.class_3929
import net.minecraft.class_5616

/**
 * The Environment annotation marks this entry point as client-side only, so it fits a client and
 * not a dedicated server.
 */
@Environment(EnvType.CLIENT)
object PaleolithicEraClient : ClientModInitializer {
    override fun onInitializeClient() {
        // Constructor references are passed as factories rather than ready-made renderers. One
        // factory is given for each of the two ModEntities block entity types.
        class_5616.method_32144(ModEntities.CRUDE_CAMPFIRE, ::CrudeCampfireBlockEntityRenderer)
        class_5616.method_32144(ModEntities.KNAPPING_STATION, ::KnappingStationBlockEntityRenderer)

        // Each layer is registered with its model companion's texturedModelData function, which
        // supplies the geometry for that layer.
        EntityModelLayerRegistry.registerModelLayer(BoarModel.BOAR_MODEL_LAYER, BoarModel.Companion::texturedModelData)
        EntityModelLayerRegistry.registerModelLayer(WoodenSpearProjectileModel.WOOD_SPEAR_MODEL_LAYER, WoodenSpearProjectileModel.Companion::texturedModelData)

        // The lambdas take the renderer context and build a new renderer from it, the same way the
        // block entity factories above do.
        EntityRendererRegistry.register(ModEntities.BOAR_ENTITY) { context -> BoarRenderer(context) }
        EntityRendererRegistry.register(ModEntities.WOODEN_SPEAR_ENTITY) { context -> WoodenSpearRenderer(context) }

        // The factory receives the handler, the player inventory and the title, and hands all
        // three straight to the screen's constructor.
        class_3929.method_17542(ModScreenHandlers.KNAPPING) { handler, inventory, title ->
            KnappingStationScreen(handler, inventory, title)
        }

        // Hide dryer handlers get their screen through the same three-argument factory form as the
        // knapping station.
        class_3929.method_17542(ModScreenHandlers.HIDE_DRYER) { handler, inventory, title ->
            HideDryerScreen(handler, inventory, title)
        }

        // All three blocks get the same render layer value, class_11515.field_60925.
        BlockRenderLayerMap.putBlock(ModBlocks.CRUDE_CAMPFIRE, class_11515.field_60925)
        BlockRenderLayerMap.putBlock(ModBlocks.ELDERBERRY_BUSH, class_11515.field_60925)
        BlockRenderLayerMap.putBlock(ModBlocks.YARROW_PLANT, class_11515.field_60925)

        // This is the client counterpart of OpenHarpoonGuiPacket.register in the common
        // initializer.
        OpenHarpoonGuiClient.register()
    }
}
