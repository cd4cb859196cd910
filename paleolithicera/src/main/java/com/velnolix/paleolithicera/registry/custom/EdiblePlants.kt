/*
 * Names the two edible plants, ELDERBERRY and YARROW, as enum keys.
 */
package com.velnolix.paleolithicera.registry.custom

enum class EdiblePlants { ELDERBERRY, YARROW }
