// Stand-in for DataFixerUpper: record codecs
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec

class RecordCodecBuilder<O, F>(private val c: MapCodec<F>, private val g: (O) -> F) {
    /**
     * Only one to three fields can be grouped, where DataFixerUpper's instance groups up to
     * sixteen.
     */
    class Instance<O> {
        fun <A> group(a: RecordCodecBuilder<O, A>) = P1<O, A>(a)
        fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2<O, A, B>(a, b)
        fun <A, B, C> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>, c: RecordCodecBuilder<O, C>) = P3<O, A, B, C>(a, b, c)
    }
    open class Products<O>(private vararg val fs: RecordCodecBuilder<O, *>) {
        protected fun build(f: (List<Any?>) -> O) = MapCodec<O>({ o -> f(fs.map { it.c.read(o) }) }, { v, o -> fs.forEach { (it as RecordCodecBuilder<O, Any?>).run { c.write(g(v), o) } } })
    }
    class P1<O, A>(vararg fs: RecordCodecBuilder<O, *>) : Products<O>(*fs) { fun apply(i: Instance<O>, f: (A) -> O) = build { f(it[0] as A) } }
    class P2<O, A, B>(vararg fs: RecordCodecBuilder<O, *>) : Products<O>(*fs) { fun apply(i: Instance<O>, f: (A, B) -> O) = build { f(it[0] as A, it[1] as B) } }
    class P3<O, A, B, C>(vararg fs: RecordCodecBuilder<O, *>) : Products<O>(*fs) {
        fun apply(i: Instance<O>, f: (A, B, C) -> O) = build { f(it[0] as A, it[1] as B, it[2] as C) }
    }
    companion object {
        fun <O> mapCodec(b: (Instance<O>) -> MapCodec<O>) = b(Instance())
        fun <O> create(b: (Instance<O>) -> MapCodec<O>) = b(Instance()).codec()
    }
}
