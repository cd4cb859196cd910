package com.velnolix.paleolithicera.item.equipment

import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModEquipmentAssets {
    // In the game's minecraft:equipment_asset registry
    val HIDE_EQUIPMENT_ASSET: class_5321<class_10394> =
        class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("equipment_asset")), id("hide"))
}
