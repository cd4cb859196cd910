/*
 * Declares the mod's block and item tag keys. The tags' contents come from data, such as
 * ModBlockTagProvider for REQUIRES_SHOVEL.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModTags {
    object Blocks {
        val REQUIRES_SHOVEL: class_6862<class_2248> = class_6862.method_40092(class_7924.field_41254, id("requires_shovel"))
    }
}

object ModItemTags {
    val BONE_TOOL_MATERIALS = item("bone_tool_materials")
    val FLINT_TOOL_MATERIALS = item("flint_tool_materials")
    val REPAIRS_HIDE_ARMOR = item("repairs_hide_armor")
    val SPEARS = item("spears")
    /**
     * The tag id is knives, which is not the constant's name.
     */
    val KNIFE = item("knives")

    private fun item(name: String): class_6862<class_1792> = class_6862.method_40092(class_7924.field_41197, id(name))
}
