/*
 * Holds the mod identifier, which the main initializer uses to name its logger.
 */
package com.velnolix.paleolithicera

object Constants {
    const val MOD_ID = "paleolithic-era"
}
