/*
 * Null-tolerant helpers for Int and Number values: string conversion, counting, summing, zero and
 * sign checks, and whole-dollar formatting.
 */
package com.calravex.util.extensions

import java.util.Locale

fun Int?.asString() = this?.toString().orEmpty()

fun Iterable<Int>.countPositives(): Int = filter { it > 0 }.size

fun Iterable<Int>.sum(): Int {
    var sum = 0
    for (element in this) {
        sum += element
    }
    return sum
}

fun Number?.isTrue() = this == 1

fun Number?.isNullOrZero(): Boolean {
    // Compares as Double, so zero of any numeric type, such as 0L or 0.0f, counts as zero.
    return this == null || this?.toDouble() == 0.0
}

fun Number?.isPositive() = this != null && this.toDouble() > 0.0

fun Number?.orNull(): Number? {
    return if (this == 0) null else this
}

fun Int.toDollarFormat(): String {
    return "$%,.0f".format(Locale.US, this.toFloat())
}
