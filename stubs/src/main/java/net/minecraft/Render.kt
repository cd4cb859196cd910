// Stand-in for Minecraft 1.21.8: matrices, renderers and models, recording what they draw
package net.minecraft

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry
import org.joml.Matrix4f
import org.joml.Quaternionf

class class_4587 {
    private val stack = ArrayDeque(listOf(Matrix4f()))
    val top get() = stack.last()
    fun method_22903() = stack.addLast(Matrix4f(top))
    fun method_22909() = stack.removeLast()
    fun method_22904(x: Double, y: Double, z: Double) { top.translate(x.toFloat(), y.toFloat(), z.toFloat()) }
    fun method_22905(x: Float, y: Float, z: Float) { top.scale(x, y, z) }
    fun method_22907(q: Quaternionf) { top.rotate(q) }
}

fun interface class_7833 {
    fun rotation(rad: Float): Quaternionf
    fun rotationDegrees(deg: Float) = rotation(deg * 0.017453292f)
    companion object {
        val field_40714 = class_7833 { Quaternionf().rotationX(it) }
        val field_40716 = class_7833 { Quaternionf().rotationY(it) }
        val field_40718 = class_7833 { Quaternionf().rotationZ(it) }
    }
}

enum class class_811 { field_4319 }
enum class class_11515 { field_60925 }
object class_4608 { const val field_21444 = 655360 }
/**
 * Always gives the same packed light value without reading the world, unlike Minecraft, which
 * looks up block and sky light at the position.
 */
object class_761 { fun method_23794(w: class_1937?, p: class_2338) = 15728880 }

class class_1921(val texture: class_2960) {
    /**
     * Fails at once when the texture file is absent from the classpath. Minecraft creates the
     * layer without checking that the texture exists.
     */
    init { checkNotNull(javaClass.classLoader.getResource("assets/${texture.ns}/${texture.path}")) { "missing texture $texture" } }
    companion object { fun method_23572(id: class_2960) = class_1921(id); fun method_62277(id: class_2960) = class_1921(id) }
}
class class_4588(val layer: class_1921)
fun interface class_4597 { fun getBuffer(layer: class_1921): class_4588 }

class class_918 {
    val drawn = mutableListOf<Pair<class_1799, Matrix4f>>()
    /**
     * Draws nothing: it records a copy of the stack with the current top matrix and ignores the
     * other arguments.
     */
    fun method_23178(s: class_1799, d: class_811, l: Int, o: Int, m: class_4587, c: class_4597, w: class_1937?, n: Int) { drawn += s.method_7972() to Matrix4f(m.top) }
    companion object { fun method_23181(c: class_4597, l: class_1921, s: Boolean, g: Boolean) = c.getBuffer(l) }
}

fun interface class_5614<T : class_2586> {
    fun create(ctx: class_5615): class_827<T>
    class class_5615(private val items: class_918) { fun method_43335() = items }
}
object class_5616 {
    private val factories = HashMap<class_2591<*>, class_5614<*>>()
    fun <T : class_2586> method_32144(type: class_2591<out T>, f: class_5614<T>) { factories[type] = f }
    fun render(be: class_2586) = class_918().also {
        (factories.getValue(be.method_11017()) as class_5614<class_2586>).create(class_5614.class_5615(it)).method_3569(be, 0f, class_4587(), ::class_4588, 15728880, class_4608.field_21444, null)
    }
}

data class class_5601(val id: class_2960, val name: String)
open class class_3879(root: class_630, private val layers: (class_2960) -> class_1921) {
    val renders = mutableListOf<Pair<class_2960, Matrix4f>>()
    fun method_23500(texture: class_2960) = layers(texture)
    /**
     * Records the texture and top matrix rather than drawing the model's parts.
     */
    fun method_60879(m: class_4587, v: class_4588, l: Int, o: Int) { renders += v.layer.texture to Matrix4f(m.top) }
}
abstract class class_583<S : class_10017>(root: class_630) : class_3879(root, ::class_1921) { open fun method_2819(state: S) {} }

class class_630(val field_3661: Map<String, class_630>) {
    var field_3654 = 0f
    fun method_32086(name: String) = field_3661.getValue(name)
}
class class_5606 {
    fun method_32101(u: Int, v: Int) = this
    fun method_32097(x: Float, y: Float, z: Float, w: Float, h: Float, d: Float) = this
    companion object { fun method_32108() = class_5606() }
}
class class_5603 {
    companion object {
        fun method_32090(x: Float, y: Float, z: Float) = class_5603()
        fun method_32091(x: Float, y: Float, z: Float, p: Float, w: Float, r: Float) = class_5603()
        val field_27701 = class_5603()
    }
}
class class_5610 {
    private val children = LinkedHashMap<String, class_5610>()
    fun method_32117(name: String, b: class_5606, t: class_5603) = class_5610().also { children[name] = it }
    /**
     * Keeps only the names of child parts and drops the cuboid and transform arguments, unlike
     * Minecraft's baked parts, which keep them.
     */
    fun bake(): class_630 = class_630(children.mapValues { it.value.bake() })
}
class class_5609 { private val root = class_5610(); fun method_32111() = root }
class class_5607(private val data: class_5609) {
    fun method_32109() = data.method_32111().bake()
    companion object { fun method_32110(d: class_5609, w: Int, h: Int) = class_5607(d) }
}

open class class_10017 { var field_53328 = 0f }
open class class_10042 : class_10017() { var field_53457 = false }

fun interface class_5617<T : class_1297> {
    fun create(ctx: class_5618): class_897<T, *>
    class class_5618 { fun method_32167(layer: class_5601) = EntityModelLayerRegistry.bake(layer) }
}
abstract class class_897<T : class_1297, S : class_10017>(ctx: class_5617.class_5618) {
    abstract fun method_55269(): S
    open fun method_62354(e: T, s: S, tickProgress: Float) { s.field_53328 = e.field_6012 + tickProgress }
    open fun method_3936(s: S, m: class_4587, c: class_4597, light: Int) {}
    fun render(e: T, m: class_4587) = method_55269().also { method_62354(e, it, 0f); method_3936(it, m, ::class_4588, 15728880) }
}
abstract class class_927<T : class_1308, S : class_10042, M : class_583<in S>>(ctx: class_5617.class_5618, val field_4737: M, shadow: Float) : class_897<T, S>(ctx) {
    abstract fun method_3885(s: S): class_2960
    override fun method_62354(e: T, s: S, tickProgress: Float) = method_62355(e, s, tickProgress)
    open fun method_62355(e: T, s: S, tickProgress: Float) { super.method_62354(e, s, tickProgress); s.field_53457 = e.method_6109() }
    override fun method_3936(s: S, m: class_4587, c: class_4597, light: Int) { m.method_22903(); method_4054(s, m, c, light); m.method_22909() }
    open fun method_4054(s: S, m: class_4587, c: class_4597?, light: Int) {
        field_4737.method_2819(s)
        field_4737.method_60879(m, c!!.getBuffer(field_4737.method_23500(method_3885(s))), light, class_4608.field_21444)
    }
}
