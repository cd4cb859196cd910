/*
 * Wraps one stack as a one-slot input. Every slot index returns that same stack.
 */
package com.velnolix.paleolithicera.recipe

import net.minecraft.class_1799
import net.minecraft.class_9695

class KnapRecipeInput(val input: class_1799) : class_9695 {

    override fun method_59984(slot: Int): class_1799 = input

    override fun method_59983(): Int = 1

    override fun method_59987(): Boolean = input.method_7960()
}
