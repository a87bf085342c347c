package com.calravex.util.extensions

import java.math.BigDecimal
import java.util.Locale

fun BigDecimal.toDollarFormat(): String {
    // Rounds to whole dollars with US grouping, e.g. 1234.5 becomes "$1,235".
    return String.format(Locale.US, "$%,.0f", this)
}

fun BigDecimal.toDollarDecimalFormat(): String {
    return String.format(Locale.US, "$%,.2f", this)
}

/**
 * Keeps the value's scale, e.g. 12.50 gives "12.50%".
 */
fun BigDecimal.toPercentage() = "$this%"

/**
 * Returns the BigDecimal as a string formatted in dollars. If the BigDecimal has no fractional
 * component, this will be $X. Otherwise, it will be $X.XX.
 */
fun BigDecimal.toCompactDollarFormat(): String {
    val isWholeNumber = this.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0
    return if (isWholeNumber) {
        // Whole values drop decimals, e.g. 1500.00 gives "$1,500" while 1500.5 gives "$1,500.50".
        String.format(Locale.US, "$%,d", this.toBigInteger())
    } else {
        String.format(Locale.US, "$%,.2f", this)
    }
}
