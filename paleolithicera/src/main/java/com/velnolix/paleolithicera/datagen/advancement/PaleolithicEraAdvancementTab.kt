/*
 * Writes the mod's advancement tab as a single root advancement with no parent. It shows the crude
 * campfire as its icon and is earned through LitCrudeCampfireCriterion.
 */
package com.velnolix.paleolithicera.datagen.advancement

import com.velnolix.paleolithicera.Constants
import com.velnolix.paleolithicera.registry.ModBlocks
import java.util.function.Consumer
import net.minecraft.*

object PaleolithicEraAdvancementTab : class_7785 {
    // The tab's root: completed by lighting a crude campfire
    override fun method_10335(registries: class_7225.class_7874, exporter: Consumer<class_8779>) {
        // The title and description are translation keys under advancements.<mod id>.root, so the
        // language file must define both. The background texture is in the minecraft namespace,
        // and the three flags show a toast, announce in chat and keep the advancement visible.
        class_161.class_162.method_707()
            .method_697(
                ModBlocks.CRUDE_CAMPFIRE,
                class_2561.method_43471("advancements.${Constants.MOD_ID}.root.title"),
                class_2561.method_43471("advancements.${Constants.MOD_ID}.root.description"),
                class_2960.method_60656("gui/advancements/backgrounds/stone"),
                class_189.field_1254, true, true, false
            )
            .method_705("lit_crude_campfire", LitCrudeCampfireCriterion.create())
            .method_694(exporter, "${Constants.MOD_ID}:root")
    }
}
