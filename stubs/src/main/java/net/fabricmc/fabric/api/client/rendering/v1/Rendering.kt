// Stand-in for Fabric API: client rendering registries
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.*

object BlockRenderLayerMap {
    val layers = HashMap<class_2248, class_11515>()
    fun putBlock(block: class_2248, layer: class_11515) { layers[block] = layer }
}

object EntityModelLayerRegistry {
    private val layers = HashMap<class_5601, () -> class_5607>()
    fun registerModelLayer(layer: class_5601, p: () -> class_5607) { layers[layer] = p }
    fun bake(layer: class_5601) = layers.getValue(layer)().method_32109()
}

object EntityRendererRegistry {
    private val factories = HashMap<class_1299<*>, class_5617<*>>()
    fun <E : class_1297> register(type: class_1299<out E>, f: class_5617<E>) { factories[type] = f }
    /**
     * render exists only in this stub. It creates the registered renderer and draws the entity
     * straight away.
     */
    fun render(e: class_1297) = (factories.getValue(e.method_5864()) as class_5617<class_1297>).create(class_5617.class_5618()).also { it.render(e, class_4587()) }
}
