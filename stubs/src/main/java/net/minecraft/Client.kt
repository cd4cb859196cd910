// Stand-in for Minecraft 1.21.8: the client, screens and a recording draw context
package net.minecraft

class class_310 {
    var field_1755: class_437? = null
    fun execute(r: Runnable) = r.run()
    /**
     * Uses a fixed 427 by 240 size, where Minecraft uses the window's scaled size.
     */
    fun method_1507(screen: class_437?) { field_1755 = screen; screen?.method_25423(this, 427, 240) }
    companion object { private val INSTANCE = class_310(); fun method_1551() = INSTANCE }
}

class class_327

open class class_437(val field_22785: class_2561) {
    var field_22789 = 0
    var field_22790 = 0
    val field_22793 = class_327()
    fun method_25423(c: class_310, w: Int, h: Int) { field_22789 = w; field_22790 = h; method_25426() }
    open fun method_25426() {}
    open fun method_25393() {}
    open fun method_25402(x: Double, y: Double, b: Int) = false
    open fun method_25419() { class_310.method_1551().method_1507(null) }
    open fun method_25394(c: class_332, x: Int, y: Int, d: Float) {}
}

abstract class class_465<T : class_1703>(val field_2797: T, inventory: class_1661, title: class_2561) : class_437(title) {
    var field_2776 = 0
    var field_2800 = 0
    /**
     * Centres a fixed 176 by 166 panel; Minecraft uses size fields subclasses can change.
     */
    override fun method_25426() { field_2776 = (field_22789 - 176) / 2; field_2800 = (field_22790 - 166) / 2 }
    abstract fun method_2389(c: class_332, d: Float, x: Int, y: Int)
    override fun method_25394(c: class_332, x: Int, y: Int, d: Float) = method_2389(c, d, x, y)
}

object class_3929 {
    private val providers = HashMap<class_3917<*>, (class_1703, class_1661, class_2561) -> class_437>()
    fun <T : class_1703> method_17542(type: class_3917<out T>, p: (T, class_1661, class_2561) -> class_437) { providers[type] = p as (class_1703, class_1661, class_2561) -> class_437 }
    fun open(handler: class_1703, inventory: class_1661, title: class_2561) = providers[handler.method_17358()]?.let { class_310.method_1551().method_1507(it(handler, inventory, title)) }
}

class class_332 {
    /**
     * Records each call instead of drawing.
     */
    val calls = mutableListOf<List<Any>>()
    fun method_25294(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) { calls += listOf("fill", x1, y1, x2, y2, color) }
    fun method_27534(tr: class_327, text: class_2561, x: Int, y: Int, color: Int) { calls += listOf(text, x, y, color) }
    fun method_25290(l: (class_2960) -> class_1921, t: class_2960, x: Int, y: Int, u: Float, v: Float, w: Int, h: Int, tw: Int, th: Int) { l(t); calls += listOf(t, x, y, u, v, w, h) }
}
