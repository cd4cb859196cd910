/*
 * A breedable animal whose goal list covers swimming, panicking, breeding, being tempted by
 * elderberry, following parents, wandering and looking around. Elderberry also serves as its
 * breeding food. A child is simply a new boar created from the registered type. On the client,
 * each tick drives a countdown that periodically calls the idle animation state.
 */
package com.velnolix.paleolithicera.entity

import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.registry.ModItems
import com.velnolix.paleolithicera.registry.custom.EdiblePlants

import net.minecraft.class_1282
import net.minecraft.class_1296
import net.minecraft.class_1299
import net.minecraft.class_1341
import net.minecraft.class_1347
import net.minecraft.class_1353
import net.minecraft.class_1361
import net.minecraft.class_1374
import net.minecraft.class_1376
import net.minecraft.class_1391
import net.minecraft.class_1394
import net.minecraft.class_1429
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_3730
import net.minecraft.class_5132
import net.minecraft.class_5134
import net.minecraft.class_7094

class BoarEntity(entityType: class_1299<out class_1429>, world: class_1937) : class_1429(entityType, world) {

    val idleAnimationState = class_7094()
    private var idleAnimationTimeout = 0

    // Initialize AI Goals
    override fun method_5959() {
        // Lower numbers win when goals compete for the same controls, so swimming and panicking
        // override breeding, temptation and wandering.
        this.field_6201.method_6277(0, class_1347(this)) // Swim
        this.field_6201.method_6277(1, class_1374(this, 1.25)) // Panic when hurt
        this.field_6201.method_6277(2, class_1341(this, 1.0)) // Mate (Breed)
        
        // Temptation: Elderberry
        this.field_6201.method_6277(3, class_1391(this, 1.2, class_1856.method_8091(
                ModItems.EDIBLE_PLANTS[EdiblePlants.ELDERBERRY]!!.method_8389()), true))
                
        this.field_6201.method_6277(4, class_1353(this, 1.1)) // Follow Parent
        this.field_6201.method_6277(5, class_1394(this, 1.0)) // Wander (Random Stroll)
        this.field_6201.method_6277(6, class_1361(this, class_1657::class.java, 6.0f)) // Look at Player
        this.field_6201.method_6277(7, class_1376(this)) // Look Around
    }

    override fun method_6481(stack: class_1799): Boolean {
        // Both this check and the temptation goal apply !! to the ELDERBERRY entry, so the map
        // must hold that entry or these calls throw a NullPointerException.
        return stack.method_31574(ModItems.EDIBLE_PLANTS[EdiblePlants.ELDERBERRY]!!.method_8389())
    }

    override fun method_5613(world: class_3218, entity: class_1296): class_1296? {
        // Ignores the other parent and creates a fresh boar from the registered type. The create
        // call may return null, which the nullable return type allows.
        return ModEntities.BOAR_ENTITY.method_5883(world, class_3730.field_16466)
    }

    private fun updateAnimations() {
        // Counts down by one each tick. At zero it resets to 50 and calls method_41322 with the
        // entity's age, so starting from 0 the call runs on the first tick and then every 51
        // ticks.
        if (idleAnimationTimeout <= 0) {
            idleAnimationTimeout = 50
            idleAnimationState.method_41322(field_6012)
        } else {
            --idleAnimationTimeout
        }
    }

    override fun method_5773() {
        super.method_5773()
        // Only the client world runs the animation countdown; server ticks leave
        // idleAnimationState untouched.
        if (method_37908().method_8608()) {
            updateAnimations()
        }
    }

    companion object {
        /**
         * Starts from the class_1429 base builder and sets four attribute values, including 10
         * health and 0.25 movement speed.
         */
        fun createAttributes(): class_5132.class_5133? {
            return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 10.0) // Health
                .method_26868(class_5134.field_23719, 0.25) // Movement Speed
                .method_26868(class_5134.field_23721, 1.0)  // Attack Damage
                .method_26868(class_5134.field_52450, 12.0)
        }
    }

    override fun method_5994(): class_3414 {
        return class_3417.field_14615
    }

    override fun method_6011(source: class_1282): class_3414 {
        return class_3417.field_14750
    }

    override fun method_6002(): class_3414 {
        return class_3417.field_14689
    }

    override fun method_5712(pos: class_2338?, state: class_2680) {
        this.method_56078(class_3417.field_14894)
    }
}
