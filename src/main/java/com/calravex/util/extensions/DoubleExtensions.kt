/*
 * Turns Double values into display strings: raw, with a percent sign, with a fixed number of
 * decimals, or as US-locale dollar amounts.
 */
package com.calravex.util.extensions

import java.util.Locale

fun Double?.toStringOrNull(): String? = this?.toString()

fun Double.toPercentage(): String {
    return "$this%"
}

fun Double.toDecimalPlaces(decimalPlaces: Int): String {
    return "%.${decimalPlaces}f".format(this)
}

fun Double.toDollarDecimalFormat(): String {
    return "$%,.2f".format(Locale.US, this)
}

fun Double.toDollarFormat(): String {
    return "$%,.0f".format(Locale.US, this)
}
