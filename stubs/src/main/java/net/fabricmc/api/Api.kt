// Stand-in for Fabric Loader: entrypoints and the environment annotation
package net.fabricmc.api

interface ModInitializer { fun onInitialize() }
interface ClientModInitializer { fun onInitializeClient() }
enum class EnvType { CLIENT }
annotation class Environment(val value: EnvType)
