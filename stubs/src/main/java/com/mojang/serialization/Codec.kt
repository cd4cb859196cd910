// Stand-in for DataFixerUpper: codecs (JSON through Gson both ways), map codecs
package com.mojang.serialization

import com.google.gson.*
import java.util.Optional
import com.mojang.serialization.codecs.RecordCodecBuilder

interface Codec<A> {
    fun write(a: A): JsonElement
    fun read(j: JsonElement): A
    fun fieldOf(n: String): MapCodec<A> = MapCodec.of({ read(it[n] ?: error("No key $n in $it")) }, { a, o -> o.add(n, write(a)) })
    fun optionalFieldOf(n: String): MapCodec<Optional<A & Any>> = MapCodec.of({ Optional.ofNullable(it[n]?.let(::read)) }, { a, o -> a.ifPresent { o.add(n, write(it)) } })
    fun optionalFieldOf(n: String, d: A): MapCodec<A> = MapCodec.of({ it[n]?.let(::read) ?: d }, { a, o -> if (a != d) o.add(n, write(a)) })
    fun <B> xmap(f: (A) -> B, g: (B) -> A): Codec<B> = of({ write(g(it)) }, { f(read(it)) })
    companion object {
        fun <A> of(w: (A) -> JsonElement, r: (JsonElement) -> A): Codec<A> = object : Codec<A> {
            override fun write(a: A) = w(a)
            override fun read(j: JsonElement) = r(j)
        }
        val STRING = of<String>({ JsonPrimitive(it) }, { it.asString })
        val INT = of<Int>({ JsonPrimitive(it) }, { it.asInt })
        val FLOAT = of<Float>({ JsonPrimitive(it) }, { it.asFloat })
    }
}

abstract class MapCodec<A> {
    abstract fun read(o: JsonObject): A
    abstract fun write(a: A, o: JsonObject)
    fun <O> forGetter(g: (O) -> A) = RecordCodecBuilder(this, g)
    fun codec(): Codec<A> = Codec.of({ JsonObject().apply { write(it, this) } }, { read(it.asJsonObject) })
    companion object {
        fun <A> of(r: (JsonObject) -> A, w: (A, JsonObject) -> Unit): MapCodec<A> = object : MapCodec<A>() {
            override fun read(o: JsonObject) = r(o)
            override fun write(a: A, o: JsonObject) = w(a, o)
        }
        fun <A> unit(f: () -> A) = of({ f() }, { _, _ -> })
    }
}
