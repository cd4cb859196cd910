// Stand-in for Fabric API: default attributes of entity types
package net.fabricmc.fabric.api.`object`.builder.v1.entity

import net.minecraft.*

object FabricDefaultAttributeRegistry {
    val REGISTERED = HashMap<class_1299<*>, class_5132>()
    fun register(type: class_1299<out class_1309>, builder: class_5132.class_5133?) { REGISTERED[type] = builder!!.method_26866() }
}
