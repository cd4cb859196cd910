/*
 * Holds one tag constant, HUNTABLE_TAG, built from class_7924.field_41266 and id("huntable") when
 * the object is first accessed.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.util.id
import net.minecraft.class_1299
import net.minecraft.class_6862
import net.minecraft.class_7924

object ModEntityTags {
    val HUNTABLE_TAG: class_6862<class_1299<*>> = class_6862.method_40092(
        class_7924.field_41266,
        id("huntable")
    )
}
