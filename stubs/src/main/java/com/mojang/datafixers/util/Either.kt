// Stand-in for DataFixerUpper: a value of one of two types
package com.mojang.datafixers.util

import java.util.Optional

class Either<L, R> private constructor(private val l: L?, private val isLeft: Boolean) {
    fun ifLeft(f: (L) -> Unit) = apply { if (isLeft) f(l as L) }
    fun left(): Optional<L & Any> = Optional.ofNullable(l)
    companion object {
        @JvmStatic fun <L, R> left(v: L) = Either<L, R>(v, true)
        @JvmStatic fun <L, R> right(v: R) = Either<L, R>(null, false)
    }
}
