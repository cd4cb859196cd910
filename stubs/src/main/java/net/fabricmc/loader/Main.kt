// Stand-in for Fabric Loader: reads fabric.mod.json, calls the entrypoints, prints registrations
package net.fabricmc.loader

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
    fun entrypoints(kind: String) = Main::class.java.classLoader.getResources("fabric.mod.json").toList().flatMap { url ->
        val json = JsonParser.parseString(url.readText()).asJsonObject
        json.getAsJsonObject("entrypoints")?.getAsJsonArray(kind)?.map {
            // Needs object entries and a static INSTANCE field, ignoring any adapter; Fabric
            // Loader also accepts plain class-name strings.
            Class.forName(it.asJsonObject["value"].asString).getField("INSTANCE").get(null)
        } ?: emptyList()
    }

    private val started by lazy {
        class_2966.method_12851()
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
    }

    fun start() = started

    fun registered() = class_7923::class.java.declaredFields.mapNotNull { it.get(class_7923) as? class_2378<*> }.flatMap { r ->
        r.entries.keys.filter { it.ns != "minecraft" }.map { "${r.key.value.path} $it" }
    }

    @JvmStatic fun main(args: Array<String>) {
        start()
        if (args.firstOrNull() == "datagen") entrypoints("fabric-datagen").forEach { runDatagen(it as DataGeneratorEntrypoint, Path.of(args[1])) }
        else registered().forEach(::println)
    }
}
