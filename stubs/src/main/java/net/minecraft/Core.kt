// Stand-in for Minecraft 1.21.8: identifiers, registries and tags read from the classpath
package net.minecraft

import com.google.gson.JsonParser

/**
 * No characters are checked here, while Minecraft rejects invalid namespaces and paths.
 */
data class class_2960(val ns: String, val path: String) {
    fun method_12832() = path
    override fun toString() = "$ns:$path"
    companion object {
        fun method_60655(ns: String, path: String) = class_2960(ns, path)
        fun method_60654(id: String) = class_2960(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
        fun method_60656(path: String) = class_2960("minecraft", path)
    }
}

data class class_5321<T>(val registry: class_2960, val value: class_2960) {
    fun method_29177() = value
    companion object {
        fun <T> method_29179(registry: class_5321<out class_2378<T>>, id: class_2960) = class_5321<T>(registry.value, id)
        fun <T> method_29180(id: class_2960) = class_5321<class_2378<T>>(class_2960.method_60656("root"), id)
    }
}

data class class_6862<T>(val registry: class_5321<out class_2378<T>>, val id: class_2960) {
    companion object {
        fun <T> method_40092(registry: class_5321<out class_2378<T>>, id: class_2960) = class_6862(registry, id)
    }
}

open class class_6880<T>(private val value: T, private val registry: class_2378<T>? = null) {
    class class_6883<T>(val key: class_5321<T>, value: T) : class_6880<T>(value)
    fun method_40220(tag: class_6862<T>) = registry?.isIn(value, tag) ?: false
}

class class_2378<T>(val key: class_5321<out class_2378<T>>) {
    val entries = LinkedHashMap<class_2960, T>()
    private val tags = HashMap<class_2960, Set<class_2960>>()
    fun method_10221(value: T) = entries.entries.firstOrNull { it.value === value }?.key
    fun method_63535(id: class_2960) = entries[id]
    fun method_47983(value: T) = class_6880(value, this)
    fun isIn(value: T, tag: class_6862<T>) = method_10221(value) in tagged(tag.id)
    fun tagged(tag: class_2960): Set<class_2960> = tags.getOrPut(tag) {
        // Only the first matching file on the classpath is read, whereas Minecraft merges
        // same-named tag files from every pack.
        val stream = javaClass.classLoader.getResourceAsStream("data/${tag.ns}/tags/${key.value.path}/${tag.path}.json") ?: return@getOrPut emptySet()
        // Only string entries are read; object entries with an id and required flag, which
        // Minecraft accepts, fail here.
        JsonParser.parseReader(stream.reader()).asJsonObject["values"].asJsonArray.flatMap {
            val id = class_2960.method_60654(it.asString.removePrefix("#"))
            if (it.asString.startsWith("#")) tagged(id) else setOf(id)
        }.toSet()
    }
    companion object {
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T) =
            value.also { check(registry.entries.putIfAbsent(id, value) == null) { "$id is already registered in ${registry.key.value}" } }
        fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, value: T) = method_10230(registry, key.value, value)
    }
}

object class_7924 {
    fun <T> key(path: String) = class_5321.method_29180<T>(class_2960.method_60656(path))
    val field_41254 = key<class_2248>("block")
    val field_41197 = key<class_1792>("item")
    val field_41266 = key<class_1299<*>>("entity_type")
    val field_41239 = key<class_2975<*, *>>("worldgen/configured_feature")
    val field_41245 = key<class_6796>("worldgen/placed_feature")
}

object class_7923 {
    @JvmField val field_41175 = class_2378(class_7924.field_41254)
    @JvmField val field_41178 = class_2378(class_7924.field_41197)
    @JvmField val field_41177 = class_2378(class_7924.field_41266)
    @JvmField val field_41181 = class_2378(class_7924.key<class_2591<*>>("block_entity_type"))
    @JvmField val field_41187 = class_2378(class_7924.key<class_3917<*>>("menu"))
    @JvmField val field_41188 = class_2378(class_7924.key<class_3956<*>>("recipe_type"))
    @JvmField val field_41189 = class_2378(class_7924.key<class_1865<*>>("recipe_serializer"))
    @JvmField val field_47496 = class_2378(class_7924.key<class_179<*>>("trigger_type"))
}
