// Stand-in for DataFixerUpper: a value of one of two types
package com.mojang.datafixers.util

class Either<L, R> private constructor(private val l: L?) {
    fun ifLeft(f: (L) -> Unit) = apply { l?.let(f) }
    companion object {
        fun <L, R> left(v: L) = Either<L, R>(v)
        fun <L, R> right(v: R) = Either<L, R>(null)
    }
}
