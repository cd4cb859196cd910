/*
 * Fills five item tags in method_10514. For each tag, method_27169 opens a builder, and each
 * item's id is looked up through class_7923.field_41178.method_10221 before method_26784 appends
 * it, so the tags list items by id. Vanilla items class_1802.field_8606 and field_8145 sit beside
 * mod items, and some mod items appear in two tags: BONE_SPEAR is a bone material and a spear,
 * while BONE_KNIFE and FLINT_KNIFE are materials and knives.
 */
package com.velnolix.paleolithicera.datagen

import com.velnolix.paleolithicera.registry.ModItemTags
import com.velnolix.paleolithicera.registry.ModItems
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_7225
import net.minecraft.class_7923
import net.minecraft.class_7924

class ModItemTagProvider (
    output: FabricDataOutput,
    val registries: CompletableFuture<class_7225.class_7874>
) : FabricTagProvider<class_1792>(output, class_7924.field_41197, registries) {

    /**
     * Ids are read from field_41178 at this point, so each listed ModItems entry must already be
     * registered there for its id to be found.
     */
    override fun method_10514(lookup: class_7225.class_7874) {

        method_27169(ModItemTags.BONE_TOOL_MATERIALS)
            .method_26784(class_7923.field_41178.method_10221(class_1802.field_8606))
            .method_26784(class_7923.field_41178.method_10221(ModItems.BONE_KNIFE))
            .method_26784(class_7923.field_41178.method_10221(ModItems.BONE_SPEAR))

        method_27169(ModItemTags.FLINT_TOOL_MATERIALS)
            .method_26784(class_7923.field_41178.method_10221(ModItems.FLINT_KNIFE))
            .method_26784(class_7923.field_41178.method_10221(class_1802.field_8145))

        method_27169(ModItemTags.REPAIRS_HIDE_ARMOR)
            .method_26784(class_7923.field_41178.method_10221(ModItems.DRY_HIDE))
            .method_26784(class_7923.field_41178.method_10221(ModItems.PATCHED_HIDE))

        method_27169(ModItemTags.SPEARS)
            .method_26784(class_7923.field_41178.method_10221(ModItems.WOODEN_SPEAR))
            .method_26784(class_7923.field_41178.method_10221(ModItems.BONE_SPEAR))

        // FLINT_BIFACE is in KNIFE but not in FLINT_TOOL_MATERIALS.
        method_27169(ModItemTags.KNIFE)
            .method_26784(class_7923.field_41178.method_10221(ModItems.FLINT_BIFACE))
            .method_26784(class_7923.field_41178.method_10221(ModItems.BONE_KNIFE))
            .method_26784(class_7923.field_41178.method_10221(ModItems.FLINT_KNIFE))

    }

}
