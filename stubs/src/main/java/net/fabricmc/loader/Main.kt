// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath, calls the entrypoints as Fabric does, prints what was registered
package net.fabricmc.loader

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.minecraft.class_2378
import net.minecraft.class_2966
import net.minecraft.class_7923
import net.minecraft.runDatagen
import java.nio.file.Path

object Main {
    private var started = false

    /** Entrypoint objects of one kind from every fabric.mod.json: a Kotlin object through its INSTANCE, else a new instance. */
    fun entrypoints(kind: String): List<Any> = Main::class.java.classLoader.getResources("fabric.mod.json").toList().flatMap { url ->
        val json = url.openStream().reader().use { JsonParser.parseReader(it).asJsonObject }
        json.getAsJsonObject("entrypoints")?.getAsJsonArray(kind)?.map { e ->
            val type = Class.forName(if (e.isJsonObject) (e as JsonObject)["value"].asString else e.asString)
            type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: type.getDeclaredConstructor().newInstance()
        } ?: emptyList()
    }

    /** Loads the game and the mod: vanilla bootstrap, then `main`, then `client` entrypoints. Once per JVM. */
    @JvmStatic fun start() {
        if (started) return
        started = true
        class_2966.method_12851()
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
    }

    fun registered(): List<String> = class_7923::class.java.declaredFields.mapNotNull { it.get(class_7923) as? class_2378<*> }.flatMap { r ->
        r.entries.keys.filter { it.ns != "minecraft" }.map { "${r.key.value.path} $it" }
    }

    @JvmStatic fun main(args: Array<String>) {
        start()
        if (args.firstOrNull() == "datagen") {
            entrypoints("fabric-datagen").forEach { runDatagen(it as DataGeneratorEntrypoint, Path.of(args[1])) }
        } else registered().forEach(::println)
    }
}
