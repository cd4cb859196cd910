package com.velnolix.paleolithicera.network.payload

import com.velnolix.paleolithicera.util.id
import net.minecraft.class_2540
import net.minecraft.class_8710
import net.minecraft.class_9139

/** Sent from server to client to open the harpoon fishing minigame screen. No data fields. */
object OpenHarpoonGuiPayload : class_8710 {

    val ID = id("open_harpoon_gui")

    /**
     * Builds a new type object on each call, always from the same ID.
     */
    override fun method_56479(): class_8710.class_9154<OpenHarpoonGuiPayload> = class_8710.class_9154(ID)

    /**
     * The codec always yields this single object, so no fields are written or read.
     */
    val TYPE: class_8710.class_9155<class_2540, OpenHarpoonGuiPayload> =
        class_8710.class_9155(method_56479(), class_9139.method_56431(OpenHarpoonGuiPayload))
}
