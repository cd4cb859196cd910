/*
 * Generates the shaped crafting recipes for the mod's early tools, camp blocks, leather goods,
 * hide armor and flint tools as data files. The Fabric provider gets the output location and a
 * future of registries. Once that future resolves, method_62766 returns an anonymous class_2446.
 * That generator's method_10419 builds each recipe in turn and hands it to the shared exporter.
 * Every recipe follows the same chain: choose a category, an output and a count of 1, give two
 * pattern rows, map each symbol to an item, attach one or two unlock criteria, then export.
 */
package com.velnolix.paleolithicera.datagen.recipe

import com.velnolix.paleolithicera.registry.ModBlocks
import com.velnolix.paleolithicera.registry.ModItems

import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider
import net.minecraft.class_1802
import net.minecraft.class_2446
import net.minecraft.class_7225
import net.minecraft.class_7800
import net.minecraft.class_8790

/**
 * Passes the data output and the still-unresolved registry future straight to
 * FabricRecipeProvider, which waits on that future before it asks this class for a generator.
 */
class VanillaRecipeProvider(output: FabricDataOutput, registriesFuture: CompletableFuture<class_7225.class_7874>) :
    FabricRecipeProvider(output, registriesFuture) {

    /**
     * Called with the resolved registry lookup and the exporter that collects finished recipes.
     * Only the returned generator produces recipes, so nothing is built until method_10419 is
     * invoked on it.
     */
    override fun method_62766(registryLookup: class_7225.class_7874, exporter: class_8790): class_2446 {
        // The anonymous subclass closes over exporter, so every method_10431 call below writes
        // into the same collector that was passed in.
        return object : class_2446(registryLookup, exporter) {
            /**
             * Builds every recipe in sequence. Each chain must map every pattern symbol with
             * method_10434, leave no mapping unused, and carry at least one method_10429
             * criterion, or the builder rejects the recipe when it is exported. In each criterion
             * pair, the name comes from method_32807 and the trigger from method_10426. A space in
             * a row is an empty slot, and every pattern here is two by two, so all of them fit the
             * 2x2 inventory grid. For example, Bone Knife's " B"/"S " puts the bone shard top
             * right and the class_1802.field_8600 item bottom left.
             */
            override fun method_10419() {
                // === Early Tools ===
                // Bone Knife
                this.method_62747(class_7800.field_40638, ModItems.BONE_KNIFE, 1)  // TOOLS category
                    .method_10439(" B")
                    .method_10439("S ")
                    .method_10434('B', ModItems.BONE_SHARD)
                    .method_10434('S', class_1802.field_8600)
                    .method_10429(class_2446.method_32807(class_1802.field_8606), this.method_10426(class_1802.field_8606))
                    .method_10431(exporter)

                // Bone Spear
                this.method_62747(class_7800.field_40639, ModItems.BONE_SPEAR, 1)  // COMBAT category
                    .method_10439(" B")
                    .method_10439("SP")
                    .method_10434('B', ModItems.BONE_SHARD)
                    .method_10434('P', ModItems.PLANT_CORDAGE)
                    .method_10434('S', class_1802.field_8600)
                    .method_10429(class_2446.method_32807(ModItems.BONE_SHARD), this.method_10426(ModItems.BONE_SHARD))
                    .method_10431(exporter)

                // Wooden Spear
                this.method_62747(class_7800.field_40639, ModItems.WOODEN_SPEAR, 1)
                    .method_10439(" S")
                    .method_10439("S ")
                    .method_10434('S', class_1802.field_8600)
                    .method_10429(class_2446.method_32807(class_1802.field_8600), this.method_10426(class_1802.field_8600))
                    .method_10431(exporter)

                // Wooden Harpoon
                this.method_62747(class_7800.field_40639, ModItems.WOODEN_HARPOON, 1)
                    .method_10439("SS")
                    .method_10439("WS")
                    .method_10434('S', class_1802.field_8600)
                    .method_10434('W', ModItems.WOODEN_SPEAR)
                    .method_10429(class_2446.method_32807(ModItems.WOODEN_SPEAR), this.method_10426(ModItems.WOODEN_SPEAR))
                    .method_10431(exporter)

                // Fire Drill
                this.method_62747(class_7800.field_40638, ModItems.FIRE_DRILL, 1)  // TOOLS category
                    .method_10439("SF")
                    .method_10439("SS")
                    .method_10434('S', class_1802.field_8600)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(class_1802.field_8465), this.method_10426(ModItems.PLANT_FIBER))
                    .method_10431(exporter)

                // === Camp Structures ===
                // Crude Campfire
                this.method_62747(class_7800.field_40642, ModBlocks.CRUDE_CAMPFIRE, 1)
                    .method_10439("SF")
                    .method_10439("BB")
                    .method_10434('S', class_1802.field_8600)
                    .method_10434('B', ModItems.BARK)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.BARK), this.method_10426(ModItems.BARK))
                    .method_10429(class_2446.method_32807(ModItems.PLANT_FIBER), this.method_10426(ModItems.PLANT_FIBER))
                    .method_10431(exporter)

                // Hide Dryer
                this.method_62747(class_7800.field_40642, ModBlocks.HIDE_DRYER, 1)
                    .method_10439("SD")
                    .method_10439("BB")
                    .method_10434('S', class_1802.field_8600)
                    .method_10434('D', ModItems.RAWHIDE)
                    .method_10434('B', ModItems.BARK)
                    .method_10429(class_2446.method_32807(ModItems.RAWHIDE), this.method_10426(ModItems.RAWHIDE))
                    .method_10431(exporter)

                // Knapping Station
                this.method_62747(class_7800.field_40642, ModBlocks.KNAPPING_STATION, 1)
                    .method_10439("SS")
                    .method_10439("RR")
                    .method_10434('S', class_1802.field_8600)
                    .method_10434('R', ModItems.ROCK_CHUNK)
                    .method_10429(class_2446.method_32807(ModItems.ROCK_CHUNK), this.method_10426(ModItems.ROCK_CHUNK))
                    .method_10431(exporter)

                // === Leather Work ===
                // Patched Hide
                this.method_62747(class_7800.field_40642, ModItems.PATCHED_HIDE, 1)
                    .method_10439("DF")
                    .method_10439("FD")
                    .method_10434('D', ModItems.DRY_HIDE)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.DRY_HIDE), this.method_10426(ModItems.DRY_HIDE))
                    .method_10431(exporter)

                // Plant Cordage
                this.method_62747(class_7800.field_40642, ModItems.PLANT_CORDAGE, 1)
                    .method_10439("FF")
                    .method_10439("FF")
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.PLANT_FIBER), this.method_10426(ModItems.PLANT_FIBER))
                    .method_10431(exporter)

                // === Hide Armor ===
                this.method_62747(class_7800.field_40639, ModItems.HIDE_TUNIC, 1)  // COMBAT for armor
                    .method_10439("PC")
                    .method_10439("PP")
                    .method_10434('C', ModItems.PLANT_CORDAGE)
                    .method_10434('P', ModItems.PATCHED_HIDE)
                    .method_10429(class_2446.method_32807(ModItems.DRY_HIDE), this.method_10426(ModItems.DRY_HIDE))
                    .method_10431(exporter)

                // Leggings put two patched hides in the top row and two plant fibers below. Like
                // the tunic, shoes and cap, this recipe unlocks on obtaining DRY_HIDE rather than
                // the PATCHED_HIDE it actually consumes.
                this.method_62747(class_7800.field_40639, ModItems.HIDE_LEGGINGS, 1)
                    .method_10439("PP")
                    .method_10439("FF")
                    .method_10434('P', ModItems.PATCHED_HIDE)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.DRY_HIDE), this.method_10426(ModItems.DRY_HIDE))
                    .method_10431(exporter)

                // Shoes use three slots: one fiber at the top left over two patched hides. The
                // blank slot keeps the fiber out of the right column, and the recipe yields one
                // item.
                this.method_62747(class_7800.field_40639, ModItems.HIDE_SHOES, 1)
                    .method_10439("F ")
                    .method_10439("PP")
                    .method_10434('P', ModItems.PATCHED_HIDE)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.DRY_HIDE), this.method_10426(ModItems.DRY_HIDE))
                    .method_10431(exporter)

                // The cap is the shoe pattern flipped vertically, with hides above and fiber below
                // on the left, so the two recipes never match the same grid arrangement.
                this.method_62747(class_7800.field_40639, ModItems.HIDE_CAP, 1)
                    .method_10439("PP")
                    .method_10439("F ")
                    .method_10434('P', ModItems.PATCHED_HIDE)
                    .method_10434('F', ModItems.PLANT_FIBER)
                    .method_10429(class_2446.method_32807(ModItems.DRY_HIDE), this.method_10426(ModItems.DRY_HIDE))
                    .method_10431(exporter)

                // === Flint Tools ===
                // Flint Knife
                this.method_62747(class_7800.field_40639, ModItems.FLINT_KNIFE, 1)  // COMBAT category
                    .method_10439("PF")
                    .method_10439("S ")
                    .method_10434('F', ModItems.FLINT_BIFACE)
                    .method_10434('P', ModItems.PLANT_CORDAGE)
                    .method_10434('S', class_1802.field_8600)
                    .method_10429(class_2446.method_32807(ModItems.BONE_KNIFE), this.method_10426(ModItems.BONE_KNIFE))
                    .method_10431(exporter)

                // Flint Axe
                this.method_62747(class_7800.field_40639, ModItems.FLINT_AXE, 1)  // COMBAT category
                    .method_10439("PF")
                    .method_10439("SF")
                    .method_10434('F', ModItems.FLINT_BIFACE)
                    .method_10434('P', ModItems.PLANT_CORDAGE)
                    .method_10434('S', class_1802.field_8600)
                    .method_10429(class_2446.method_32807(ModItems.BONE_KNIFE), this.method_10426(ModItems.BONE_KNIFE))
                    .method_10431(exporter)
            }
        }
    }

    /**
     * Returns the fixed label that identifies this provider in the data generator's output. It has
     * no effect on which recipes are produced.
     */
    override fun method_10321(): String {
        return "Vanilla Recipe Provider"
    }
}
