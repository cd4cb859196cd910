// Stand-in for Fabric API: biome selectors and modifications, recorded per selector so a biome's additions can be read
package net.fabricmc.fabric.api.biome.v1

import java.util.function.Predicate
import net.minecraft.*

class BiomeSelectionContext(val biome: class_2960)
object BiomeSelectors { fun foundInOverworld() = Predicate<BiomeSelectionContext> { !Regex("nether|end|crimson|warped|basalt|soul|void").containsMatchIn(it.biome.path) } }
object BiomeModifications {
    private val added = ArrayList<Pair<Predicate<BiomeSelectionContext>, Any>>()
    fun addFeature(s: Predicate<BiomeSelectionContext>, step: class_2893.class_2895, key: class_5321<class_6796>) { added += s to key }
    fun addSpawn(s: Predicate<BiomeSelectionContext>, g: class_1311, type: class_1299<*>, weight: Int, min: Int, max: Int) { added += s to type }
    /** Placed feature keys and entity types added to a biome (e.g. minecraft:plains). */
    fun addedTo(biome: class_2960) = added.filter { it.first.test(BiomeSelectionContext(biome)) }.map { it.second }
}
