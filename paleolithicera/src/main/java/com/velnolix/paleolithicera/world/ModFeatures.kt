/*
 * Defines two plant patches in two registries. The configured entries hold a block state at AGE 3,
 * and the placed entries wrap them with placement modifiers. ModPlacedFeatures.bootstrap looks the
 * configured entries up by key, so both bootstraps must feed the same registry build. Matching
 * names in the two objects give equal ids in different registries.
 */
package com.velnolix.paleolithicera.world

import com.velnolix.paleolithicera.block.*
import com.velnolix.paleolithicera.registry.ModBlocks
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

// Patches of mature plants on grass
object ModConfiguredFeatures {
    val ELDERBERRY_BUSH_PATCH = key("elderberry_bush_patch")
    val YARROW_PATCH = key("yarrow_patch")

    fun bootstrap(registerable: class_7891<class_2975<*, *>>) {
        // AGE 3 is the age the elderberry test harvests at, so generated patches start mature.
        patch(registerable, ELDERBERRY_BUSH_PATCH, ModBlocks.ELDERBERRY_BUSH.method_9564().method_11657(ElderberryBushBlock.AGE, 3))
        patch(registerable, YARROW_PATCH, ModBlocks.YARROW_PLANT.method_9564().method_11657(YarrowPlantBlock.AGE, 3))
    }

    private fun key(name: String): class_5321<class_2975<*, *>> = class_5321.method_29179(class_7924.field_41239, id(name))

    // Every patch shares this setup. The block list limits placement to class_2246.field_10219.
    private fun patch(registerable: class_7891<class_2975<*, *>>, key: class_5321<class_2975<*, *>>, state: class_2680) =
        class_6803.method_39708(registerable, key, class_3031.field_21220, class_6803.method_39705(
            class_3031.field_13518, class_3175(class_4651.method_38433(state)), listOf(class_2246.field_10219)))
}

object ModPlacedFeatures {
    val ELDERBERRY_BUSH_PATCH = key("elderberry_bush_patch")
    val YARROW_PATCH = key("yarrow_patch")

    fun bootstrap(registerable: class_7891<class_6796>) {
        val configured = registerable.method_46799(class_7924.field_41239)
        place(registerable, ELDERBERRY_BUSH_PATCH, configured.method_46747(ModConfiguredFeatures.ELDERBERRY_BUSH_PATCH), 32)
        place(registerable, YARROW_PATCH, configured.method_46747(ModConfiguredFeatures.YARROW_PATCH), 16)
    }

    private fun key(name: String): class_5321<class_6796> = class_5321.method_29179(class_7924.field_41245, id(name))

    /**
     * rarity is the first placement modifier: 32 for elderberry and 16 for yarrow.
     */
    private fun place(registerable: class_7891<class_6796>, key: class_5321<class_6796>, feature: class_6880<class_2975<*, *>>, rarity: Int) =
        class_6817.method_39737(registerable, key, feature, listOf(
            class_6799.method_39659(rarity), class_5450.method_39639(), class_6817.field_36080, class_6792.method_39614()))
}
