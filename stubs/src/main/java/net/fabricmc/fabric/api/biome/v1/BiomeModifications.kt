// Stand-in for Fabric API: biome selectors and modifications, recorded
package net.fabricmc.fabric.api.biome.v1

import java.util.function.Predicate
import net.minecraft.*

object BiomeSelectors { fun foundInOverworld() = Predicate<class_2960> { !Regex("nether|end|crimson|warped|basalt|soul|void").containsMatchIn(it.path) } }
object BiomeModifications {
    val added = ArrayList<Pair<Predicate<class_2960>, Any>>()
    /**
     * Ignores step and records the key; Fabric API adds the feature.
     */
    fun addFeature(s: Predicate<class_2960>, step: class_2893.class_2895, key: class_5321<class_6796>) { added += s to key }
    fun addSpawn(s: Predicate<class_2960>, g: class_1311, type: class_1299<*>, weight: Int, min: Int, max: Int) { added += s to type }
    fun addedTo(biome: class_2960) = added.filter { it.first.test(biome) }.map { it.second }
}
