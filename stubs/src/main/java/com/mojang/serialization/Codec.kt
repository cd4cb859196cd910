// Stand-in for DataFixerUpper: codecs over Gson JSON
package com.mojang.serialization

import com.google.gson.*
import java.util.Optional
import com.mojang.serialization.codecs.RecordCodecBuilder

/**
 * A missing key throws here, while DataFixerUpper's field codec reports an error result instead.
 */
class Codec<A>(val write: (A) -> JsonElement, val read: (JsonElement) -> A) {
    fun fieldOf(n: String) = MapCodec<A>({ read(it[n] ?: error("No key $n in $it")) }, { a, o -> o.add(n, write(a)) })
    fun optionalFieldOf(n: String) = MapCodec<Optional<A & Any>>({ Optional.ofNullable(it[n]?.let(read)) }, { a, o -> a.ifPresent { o.add(n, write(it)) } })
    fun optionalFieldOf(n: String, d: A) = MapCodec<A>({ it[n]?.let(read) ?: d }, { a, o -> if (a != d) o.add(n, write(a)) })
    fun <B> xmap(f: (A) -> B, g: (B) -> A) = Codec<B>({ write(g(it)) }, { f(read(it)) })
    companion object {
        val STRING = Codec<String>(::JsonPrimitive, { it.asString })
        val INT = Codec<Int>(::JsonPrimitive, { it.asInt })
    }
}

class MapCodec<A>(val read: (JsonObject) -> A, val write: (A, JsonObject) -> Unit) {
    fun <O> forGetter(g: (O) -> A) = RecordCodecBuilder(this, g)
    fun codec() = Codec<A>({ JsonObject().apply { write(it, this) } }, { read(it.asJsonObject) })
    companion object { fun <A> unit(f: () -> A) = MapCodec<A>({ f() }, { _, _ -> }) }
}
