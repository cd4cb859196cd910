package com.velnolix.paleolithicera.entity

import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.registry.ModItems

import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_3966

public class WoodenSpearEntity : class_1665 {
    
    // Constructor used when a player throws it (Thrown item + Shooter)
    public constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(ModEntities.WOODEN_SPEAR_ENTITY, owner, world, stack, stack) {
        // Calling method_5875(false) leaves gravity acting on the thrown spear.
        this.method_5875(false)
    }

    // Constructor used for coordinate spawning
    public constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(ModEntities.WOODEN_SPEAR_ENTITY, x, y, z, world, stack, stack) {}
    
    // Constructor used when the client receives the entity spawn packet
    public constructor(type: class_1299<out WoodenSpearEntity>, world: class_1937) : super(type, world) {}

    override fun method_7454(hitResult: class_3966) {
        super.method_7454(hitResult)
        
        // The spear is removed on the server only, after the base hit handling has run.
        if (!this.method_37908().field_9236) {
            this.method_31472() // The spear is removed after hitting an entity
        }
    }

    override fun method_7440(): class_3414? {
        return class_3417.field_15104
    }

    override fun method_57314(): class_1799 {
        return class_1799(ModItems.WOODEN_SPEAR)
    }
    
    /**
     * Returning true means the spear is drawn whatever the camera position.
     */
    override fun method_5727(cameraX: Double, cameraY: Double, cameraZ: Double): Boolean {
        return true
    }
}
