/*
 * Registers the screen handler types for the two stations.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.screen.*
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModScreenHandlers {
    // These factories take only a sync id and the player inventory, and are used when the client
    // opens the screen. The block entities build their handlers on the server with their own
    // inventory.
    val KNAPPING = register("knapping") { syncId, inventory -> KnappingScreenHandler(syncId, inventory) }
    val HIDE_DRYER = register("hide_dryer") { syncId, inventory -> HideDryerScreenHandler(syncId, inventory) }

    fun initialize() {}

    private fun <T : class_1703> register(name: String, factory: class_3917.class_3918<T>): class_3917<T> =
        class_2378.method_10230(class_7923.field_41187, id(name), class_3917(factory, class_7701.field_40182))
}
