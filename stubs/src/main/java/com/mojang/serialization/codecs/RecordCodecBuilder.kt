// Stand-in for DataFixerUpper: record codecs built from fields and a constructor
package com.mojang.serialization.codecs

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec

class RecordCodecBuilder<O, F>(private val c: MapCodec<F>, private val g: (O) -> F) {
    class Instance<O> {
        fun <A> group(a: RecordCodecBuilder<O, A>) = P1(a)
        fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2(a, b)
        fun <A, B, C, D> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>, c: RecordCodecBuilder<O, C>, d: RecordCodecBuilder<O, D>) = P4(a, b, c, d)
    }
    class P1<O, A>(private val a: RecordCodecBuilder<O, A>) { fun apply(i: Instance<O>, f: (A) -> O) = build(listOf(a)) { f(it[0] as A) } }
    class P2<O, A, B>(private val a: RecordCodecBuilder<O, A>, private val b: RecordCodecBuilder<O, B>) {
        fun apply(i: Instance<O>, f: (A, B) -> O) = build(listOf(a, b)) { f(it[0] as A, it[1] as B) }
    }
    class P4<O, A, B, C, D>(private val a: RecordCodecBuilder<O, A>, private val b: RecordCodecBuilder<O, B>, private val c: RecordCodecBuilder<O, C>, private val d: RecordCodecBuilder<O, D>) {
        fun apply(i: Instance<O>, f: (A, B, C, D) -> O) = build(listOf(a, b, c, d)) { f(it[0] as A, it[1] as B, it[2] as C, it[3] as D) }
    }
    companion object {
        @JvmStatic fun <O> mapCodec(b: (Instance<O>) -> MapCodec<O>) = b(Instance())
        @JvmStatic fun <O> create(b: (Instance<O>) -> MapCodec<O>) = b(Instance()).codec()
        private fun <O> build(fs: List<RecordCodecBuilder<O, *>>, f: (List<Any?>) -> O): MapCodec<O> = MapCodec.of(
            { o -> f(fs.map { it.c.read(o) }) },
            { v, o -> fs.forEach { (it as RecordCodecBuilder<O, Any?>).run { c.write(g(v), o) } } })
    }
}
