// Stand-in for DataFixerUpper: a value of one of two types
package com.mojang.datafixers.util

class Either<L, R> private constructor(private val l: L?, private val isLeft: Boolean) {
    fun ifLeft(f: (L) -> Unit) = apply { if (isLeft) f(l as L) }
    companion object {
        fun <L, R> left(v: L) = Either<L, R>(v, true)
        fun <L, R> right(v: R) = Either<L, R>(null, false)
    }
}
