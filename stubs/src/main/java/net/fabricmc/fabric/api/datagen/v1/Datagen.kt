// Stand-in for Fabric API: the datagen entrypoint and output
package net.fabricmc.fabric.api.datagen.v1

import java.nio.file.Path
import net.minecraft.*

interface DataGeneratorEntrypoint {
    fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator)
    fun buildRegistry(registryBuilder: class_7877) {}
}
class FabricDataOutput(root: Path) : class_7784(root)
