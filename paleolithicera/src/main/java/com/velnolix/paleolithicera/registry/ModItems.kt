/*
 * Registers every item when the object loads, in declaration order. The two tool materials come
 * first because items below read them during initialization; declared later, they would still be
 * null. Every item gets its registry key on its settings before construction, through one generic
 * register. EDIBLE_PLANTS reads ModBlocks, so that object registers its blocks first; it maps each
 * plant to a block item with an id equal to the enum name in lower case.
 */
package com.velnolix.paleolithicera.registry

import com.velnolix.paleolithicera.item.*
import com.velnolix.paleolithicera.registry.custom.EdiblePlants
import com.velnolix.paleolithicera.util.id
import net.minecraft.*

object ModItems {
    // The tool material arguments are: the blocks-not-dropped tag, durability 100, speed 2.0, no
    // attack bonus, enchantability 15, and the repair tag BONE_TOOL_MATERIALS.
    private val BONE = class_9886(incorrectFor("wooden"), 100, 2.0f, 0.0f, 15, ModItemTags.BONE_TOOL_MATERIALS)
    // Flint uses the stone-tier tag, durability 131, speed 4.0, a 1.0 attack bonus and
    // enchantability 5.
    private val FLINT = class_9886(incorrectFor("stone"), 131, 4.0f, 1.0f, 5, ModItemTags.FLINT_TOOL_MATERIALS)

    val BARK = register("bark")
    val BONE_KNIFE = register("bone_knife") { KnifeItem(BONE, it) }
    val BONE_SHARD = register("bone_shard")
    // The spears' durability is set directly: 131 for bone and 59 for wood, with both using
    // SpearItem.
    val BONE_SPEAR = register("bone_spear", base().method_7895(131)) { SpearItem(it) }
    val DRY_HIDE = register("dry_hide")
    val FIRE_DRILL = register("fire_drill", base().method_7895(16)) { FireDrillItem(it) }
    val FLINT_AXE = register("flint_axe") { class_1743(FLINT, 7.0f, -3.2f, it) }
    val FLINT_BIFACE = register("flint_biface") { KnifeItem(FLINT, it) }
    // The extra argument is the only thing that sets this knife apart from the biface, since both
    // use FLINT.
    val FLINT_KNIFE = register("flint_knife") { KnifeItem(FLINT, it, 1.0f) }
    val HIDE_CAP = armor("hide_cap", class_8051.field_41934)
    val HIDE_LEGGINGS = armor("hide_leggings", class_8051.field_41936)
    val HIDE_SHOES = armor("hide_shoes", class_8051.field_41937)
    val HIDE_TUNIC = armor("hide_tunic", class_8051.field_41935)
    val PATCHED_HIDE = register("patched_hide")
    val PLANT_CORDAGE = register("plant_cordage")
    val PLANT_FIBER = register("plant_fiber")
    val RAWHIDE = register("rawhide")
    val ROCK_CHUNK = register("rock_chunk")
    val WOODEN_HARPOON = register("wooden_harpoon", base().method_7895(64)) { HarpoonItem(it) }
    val WOODEN_SPEAR = register("wooden_spear", base().method_7895(59)) { SpearItem(it) }

    // Each plant's food places its plant, as sweet berries do
    val EDIBLE_PLANTS: Map<EdiblePlants, class_1792> = mapOf(
        EdiblePlants.ELDERBERRY to ModBlocks.ELDERBERRY_BUSH,
        EdiblePlants.YARROW to ModBlocks.YARROW_PLANT
    ).mapValues { (plant, block) ->
        register(plant.name.lowercase(), base().method_19265(class_4176.field_18636)) { class_1747(block, it.method_63687()) }
    }

    fun initialize() {}

    private fun base() = class_1792.class_1793()

    // Builds tags such as minecraft:incorrect_for_stone_tool in the block registry.
    private fun incorrectFor(tier: String) = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("incorrect_for_${tier}_tool"))

    private fun armor(name: String, type: class_8051) =
        register(name, base().method_66332(ModArmorMaterials.HIDE_MATERIAL, type))

    // Plain items use the base item class, with default settings unless others are given.
    private fun register(name: String, settings: class_1792.class_1793 = base()): class_1792 = register(name, settings) { class_1792(it) }

    private fun <I : class_1792> register(name: String, settings: class_1792.class_1793 = base(), factory: (class_1792.class_1793) -> I): I {
        val key = class_5321.method_29179(class_7924.field_41197, id(name))
        // The key goes on the settings before the factory runs, so every item is built with its
        // id.
        return class_2378.method_39197(class_7923.field_41178, key, factory(settings.method_63686(key)))
    }
}
