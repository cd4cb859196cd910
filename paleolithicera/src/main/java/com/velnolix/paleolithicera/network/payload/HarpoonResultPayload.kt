package com.velnolix.paleolithicera.network.payload

import com.velnolix.paleolithicera.util.id
import net.minecraft.class_2540
import net.minecraft.class_8710
import net.minecraft.class_9139

/**
 * Sent from the client to the server when the harpoon minigame finishes.
 * [success] = true if the player caught the fish.
 */
data class HarpoonResultPayload(val success: Boolean) : class_8710 {

    /**
     * Every instance reports the one shared ID, so all results are handled as one payload type.
     */
    override fun method_56479(): class_8710.class_9154<HarpoonResultPayload> = ID

    companion object {
        /**
         * This identifier must match on client and server or the payload is not recognised.
         */
        val ID = class_8710.class_9154<HarpoonResultPayload>(id("harpoon_fish_result"))

        /**
         * Writes exactly one boolean and reads exactly one back; writer and reader must stay in
         * the same order.
         */
        val CODEC: class_9139<class_2540, HarpoonResultPayload> = class_9139.method_56438(
            { payload, buf ->
                buf.method_52964(payload.success)
            },
            { buf ->
                HarpoonResultPayload(buf.readBoolean())
            }
        )

        val TYPE: class_8710.class_9155<class_2540, HarpoonResultPayload> = class_8710.class_9155(ID, CODEC)
    }
}
