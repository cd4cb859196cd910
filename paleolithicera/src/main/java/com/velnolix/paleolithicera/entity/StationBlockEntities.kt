/*
 * Block entities for the two workstations. Each keeps a two-slot inventory that its screen handler
 * shares, and its block's server ticker calls tick. The knapping station matches its input against
 * knapping recipes and moves each result to the output at once. The hide dryer takes 200 ticks per
 * rawhide and exposes its progress through a property delegate so the screen can show it.
 */
package com.velnolix.paleolithicera.entity

import com.velnolix.paleolithicera.recipe.KnapRecipeInput
import com.velnolix.paleolithicera.registry.*
import com.velnolix.paleolithicera.screen.*
import net.minecraft.*

class KnappingStationBlockEntity(pos: class_2338, state: class_2680) : class_2586(ModEntities.KNAPPING_STATION, pos, state), class_3908 {
    // Slot 0 input, slot 1 output
    val inventory = class_1277(2)

    override fun method_5476(): class_2561 = class_2561.method_43471("block.paleolithic-era.knapping_station")

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 =
        KnappingScreenHandler(syncId, playerInventory, inventory)

    fun tick(world: class_1937) {
        val input = inventory.method_5438(0)
        // Only server worlds go on, because the recipe lookup uses the server's recipe manager. An
        // empty input ends the tick early.
        if (world !is class_3218 || input.method_7960()) return
        val recipeInput = KnapRecipeInput(input)
        // When no recipe matches, the input just stays in its slot.
        val recipe = world.method_64577().method_8132(ModRecipes.KNAPPING_RECIPE_TYPE, recipeInput, world).orElse(null) ?: return
        val result = recipe.comp_1933().method_8116(recipeInput, world.method_30349())
        val output = inventory.method_5438(1)
        // A non-empty output must hold the same item and components, with room for the whole
        // result. For example, with a max of 64, 63 shards plus a result of 2 does not fit, so the
        // station waits and uses nothing.
        if (output.method_7960()) inventory.method_5447(1, result)
        else if (class_1799.method_31577(output, result) && output.method_7947() + result.method_7947() <= output.method_7914()) output.method_7933(result.method_7947())
        else return
        // One input is used on each tick that places a result, so a stack of input is worked
        // through one item per tick.
        input.method_7934(1)
        method_5431()
    }
}

class HideDryerBlockEntity(pos: class_2338, state: class_2680) : class_2586(ModEntities.HIDE_DRYER, pos, state), class_3908 {
    // Slot 0 rawhide, slot 1 dry hide
    val inventory = class_1277(2)
    /**
     * The number of ticks counted toward DRYING_TIME for the current rawhide.
     */
    private var progress = 0

    // Progress and drying time, for the screen
    val propertyDelegate = object : class_3913 {
        // Any index other than 0 reads the constant DRYING_TIME, and only index 0 can be set, so
        // syncing can only change progress.
        override fun method_17390(index: Int): Int = if (index == 0) progress else DRYING_TIME
        override fun method_17391(index: Int, value: Int) { if (index == 0) progress = value }
        override fun method_17389(): Int = 2
    }

    override fun method_5476(): class_2561 = class_2561.method_43471("block.paleolithic-era.hide_dryer")

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 =
        HideDryerScreenHandler(syncId, playerInventory, inventory, propertyDelegate)

    fun tick() {
        val (input, output) = inventory.method_5438(0) to inventory.method_5438(1)
        // && binds tighter than ||, so this reads: the output is empty, or it is already dry hide
        // with room for one more.
        val fits = output.method_7960() || output.method_31574(ModItems.DRY_HIDE) && output.method_7947() < output.method_7914()
        // Removing the rawhide or filling the output resets progress to 0, so partial drying is
        // lost.
        if (!input.method_31574(ModItems.RAWHIDE) || !fits) { progress = 0; return }
        // The 200th tick with rawhide present finishes one hide: progress goes from 199 to 200,
        // and the tick no longer returns early.
        if (++progress < DRYING_TIME) return
        progress = 0
        input.method_7934(1)
        // An empty output gets a new stack of one dry hide; otherwise the output grows by one.
        if (output.method_7960()) inventory.method_5447(1, class_1799(ModItems.DRY_HIDE)) else output.method_7933(1)
        method_5431()
    }

    companion object {
        const val DRYING_TIME = 200
    }
}
