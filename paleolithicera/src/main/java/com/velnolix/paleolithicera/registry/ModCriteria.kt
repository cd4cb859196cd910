/*
 * Keeps the lit_crude_campfire criterion built by initialize() in one shared field.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.datagen.advancement.LitCrudeCampfireCriterion
import net.minecraft.class_174

object ModCriteria {
    /**
     * Unset until initialize() runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var LIT_CRUDE_CAMPFIRE: LitCrudeCampfireCriterion

    fun initialize() {
        LIT_CRUDE_CAMPFIRE = class_174.method_767(
            "lit_crude_campfire",
            LitCrudeCampfireCriterion()
        )
    }
}
