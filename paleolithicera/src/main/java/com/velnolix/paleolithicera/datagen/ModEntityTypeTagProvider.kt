/*
 * Builds the entity type tag ModEntityTags.HUNTABLE_TAG. When method_10514 runs, one builder is
 * fetched for the tag, and each of the 16 entries in huntableAnimals (15 vanilla class_1299 fields
 * plus ModEntities.BOAR_ENTITY) is turned into its id and paired with a registry key before being
 * added.
 */
package com.velnolix.paleolithicera.datagen

import com.velnolix.paleolithicera.registry.ModEntities
import com.velnolix.paleolithicera.registry.ModEntityTags
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider
import net.minecraft.class_1299
import net.minecraft.class_1429
import net.minecraft.class_5321
import net.minecraft.class_7225
import net.minecraft.class_7924

class ModEntityTypeTagProvider(
    output: FabricDataOutput,
    registries: CompletableFuture<class_7225.class_7874?>
) : FabricTagProvider.EntityTypeTagProvider(output, registries) {

    /**
     * Because the list sits in the companion, it can be read without a provider instance, and its
     * type class_1299<out class_1429> limits every entry, the mod boar included, to class_1429
     * subtypes.
     */
    companion object {
        // Entity types written into the huntable tag
        val huntableAnimals: List<class_1299<out class_1429>> = listOf(
            class_1299.field_47754,
            class_1299.field_40116,
            class_1299.field_6085,
            class_1299.field_6067,
            class_1299.field_17943,
            class_1299.field_30052,
            class_1299.field_6139,
            class_1299.field_6074,
            class_1299.field_6143,
            class_1299.field_6057,
            class_1299.field_6146,
            class_1299.field_6042,
            class_1299.field_6140,
            class_1299.field_6115,
            class_1299.field_6055,
            ModEntities.BOAR_ENTITY
        )
    }

    override fun method_10514(lookup: class_7225.class_7874) {
        // The builder is fetched once, before the loop, so every animal goes into the same tag.
        val tagBuilder = builder(ModEntityTags.HUNTABLE_TAG)

        // Entries are added in list order, so appending an animal to huntableAnimals is enough to
        // put it in the tag.
        huntableAnimals.forEach { animal ->
            val animalId = class_1299.method_5890(animal)
            // The bare id is not added; method_29179 pairs it with field_41266 so the entry names
            // a value in that registry.
            val tagValue = class_5321.method_29179(class_7924.field_41266, animalId)
            tagBuilder.method_71554(tagValue)
        }
    }
}
