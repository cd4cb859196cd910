// Stand-in for Minecraft 1.21.8: recipes, ingredients, serializers, the recipe manager
package net.minecraft

import com.google.gson.*
import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.net.URI
import java.nio.file.*
import java.util.Optional

private fun mc(path: String) = class_2960.method_60656(path)
val itemCodec = Codec.STRING.xmap({ class_7923.field_41178.method_63535(class_2960.method_60654(it)) ?: error("Unknown item $it") }, { "${itemId(it)}" })
val stackCodec: Codec<class_1799> = RecordCodecBuilder.create { i ->
    i.group(itemCodec.fieldOf("id").forGetter(class_1799::method_7909), Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947)).apply(i, ::class_1799)
}

fun bootstrapRecipes() = listOf(class_3956.field_17549, class_1865.field_17347)

object class_9135 {
    // Carries the value as a JSON string written by the codec, while Minecraft sends codec values
    // encoded as NBT.
    fun <V> method_56896(c: Codec<V>) = class_9139.method_56438<class_9129, V>({ v, b -> b.method_10814(c.write(v).toString()) }, { c.read(JsonParser.parseString(it.method_19772())) })
}

interface class_9695 {
    fun method_59984(slot: Int): class_1799
    fun method_59983(): Int
    fun method_59987() = method_59984(0).method_7960()
}
class class_9696(private val stack: class_1799) : class_9695 {
    override fun method_59984(slot: Int) = stack
    override fun method_59983() = 1
}

class class_1856(private val items: List<class_1792>) {
    fun method_8093(s: class_1799) = !s.method_7960() && s.method_7909() in items
    companion object {
        fun method_8091(vararg i: class_1935) = class_1856(i.map { it.method_8389() })
        fun method_8101(i: class_1935) = method_8091(i)
        /**
         * Decodes a single item id and encodes only the first item, whereas Minecraft's ingredient
         * codec also takes item lists and tags.
         */
        val field_46095 = itemCodec.xmap({ method_8091(it) }, { it.items[0] })
        val field_48355 = class_9135.method_56896(field_46095)
    }
}

class class_9887(ingredients: List<class_1856>) {
    companion object { fun method_61682(i: class_1856) = class_9887(listOf(i)) }
}
class class_10355
object class_314 { val field_1810 = class_10355() }

interface class_1860<I : class_9695> {
    fun method_8115(input: I, world: class_1937): Boolean
    fun method_8116(input: I, registryLookup: class_7225.class_7874?): class_1799
    fun method_8119(): class_1865<out class_1860<I>>?
    fun method_17716(): class_3956<out class_1860<I>>
    fun method_61671(): class_9887
    fun method_64668(): class_10355
}

interface class_3956<T : class_1860<*>> {
    companion object {
        val field_17549 = class_2378.method_10230(class_7923.field_41188, mc("campfire_cooking"), object : class_3956<class_3920> {})
    }
}

interface class_1865<T : class_1860<*>> {
    fun method_53736(): MapCodec<T>
    fun method_56104(): class_9139<class_9129, T>
    companion object {
        val field_17347 = class_2378.method_10230(class_7923.field_41189, mc("campfire_cooking"), object : class_1865<class_3920> {
            val codec: MapCodec<class_3920> = RecordCodecBuilder.mapCodec { i ->
                i.group(class_1856.field_46095.fieldOf("ingredient").forGetter(class_3920::field_17642), stackCodec.fieldOf("result").forGetter(class_3920::field_17643),
                    Codec.INT.optionalFieldOf("cookingtime", 100).forGetter(class_3920::field_9058)).apply(i, ::class_3920)
            }
            override fun method_53736() = codec
            override fun method_56104() = class_9135.method_56896(codec.codec())
        })
    }
}

class class_3920(val field_17642: class_1856, val field_17643: class_1799, val field_9058: Int) : class_1860<class_9696> {
    fun method_8167() = field_9058
    override fun method_8115(input: class_9696, world: class_1937) = field_17642.method_8093(input.method_59984(0))
    override fun method_8116(input: class_9696, registryLookup: class_7225.class_7874?) = field_17643.method_7972()
    override fun method_8119() = class_1865.field_17347
    override fun method_17716() = class_3956.field_17549
    override fun method_61671() = class_9887.method_61682(field_17642)
    override fun method_64668() = class_314.field_1810
}

class class_8786<T : class_1860<*>>(private val value: T) { fun comp_1933() = value }

fun interface class_10290 {
    fun method_64701(stack: class_1799): Boolean
    companion object {
        val field_54653 = class_5321.method_29179(class_5321.method_29180<class_10290>(mc("recipe_property_set")), mc("campfire_input"))
    }
}

class class_1863 {
    /**
     * Scans every data folder on the classpath, inside jars too, for JSON files under a recipe
     * folder, and skips files whose type is not registered. Minecraft instead loads recipes from
     * data packs on resource reload.
     */
    val recipes by lazy {
        javaClass.classLoader.getResources("data").toList().flatMap { u ->
            val root = if (u.protocol == "jar") FileSystems.newFileSystem(Paths.get(URI(u.path.substringBefore("!")))).getPath("/data") else Paths.get(u.toURI())
            Files.walk(root).use { it.toList() }.filter { root.relativize(it).let { p -> p.nameCount > 2 && "${p.getName(1)}" == "recipe" } && "$it".endsWith(".json") }.mapNotNull { p ->
                val j = JsonParser.parseString(Files.readString(p)).asJsonObject
                class_7923.field_41189.method_63535(class_2960.method_60654(j["type"].asString))?.let { class_8786(it.method_53736().read(j)) }
            }
        }
    }
    fun <I : class_9695, T : class_1860<I>> method_8132(type: class_3956<T>, input: I, world: class_1937) =
        Optional.ofNullable(recipes.firstOrNull { it.comp_1933().method_17716() == type && (it.comp_1933() as T).method_8115(input, world) } as class_8786<T>?)
    /**
     * Ignores the key and accepts any stack that matches the ingredient of any campfire recipe.
     * Minecraft looks up the property set stored under the given key.
     */
    fun method_64678(key: class_5321<class_10290>) = class_10290 { s ->
        recipes.any { (it.comp_1933() as? class_3920)?.field_17642?.method_8093(s) == true }
    }
    fun interface class_7266<I : class_9695, T : class_1860<I>> { fun method_42303(input: I, world: class_3218): Optional<class_8786<T>> }
    companion object {
        fun <I : class_9695, T : class_1860<I>> method_42302(type: class_3956<T>) = class_7266<I, T> { input, world -> world.method_64577().method_8132(type, input, world) }
    }
}
