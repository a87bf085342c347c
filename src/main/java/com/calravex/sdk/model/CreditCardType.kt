/*
 * Tells card brands apart by the leading digits of a number, using prefix lists built with the
 * array helpers below, and maps brand names to drawable icons.
 */
package com.calravex.sdk.model

import com.calravex.R

/**
 * The card brands told apart by a card number's first digits, with the digit groups each prints in.
 */
enum class CreditCardType(
    val brandName: String,
    private val prefixes: IntArray,
    val minLength: Int,
    val maxLength: Int,
    val blockLengths: IntArray
) {
    VISA("Visa", intArrayOf(4), 13, 19, intArrayOf(4, 4, 4, 4, 3)),
    MASTERCARD("MasterCard", concat(intRange(51, 55), intRange(2221, 2720)), 16, 16, intArrayOf(4, 4, 4, 4)),
    AMERICAN_EXPRESS("American Express", intArrayOf(34, 37), 15, 15, intArrayOf(4, 6, 5)),
    DISCOVER("Discover", append(intRange(644, 649), 6011, 65), 16, 19, intArrayOf(4, 4, 4, 4, 3));

    companion object {
        val DEFAULT_BLOCK_LENGTHS = intArrayOf(4, 4, 4, 4, 4)

        /**
         * The brand whose prefix starts the number, or null for none or a null number.
         */
        fun detect(number: String?): CreditCardType? {
            if (number.isNullOrEmpty()) return null
            // Checks brands in declaration order and returns the first match; length and
            // non-digits are not checked, so "6011" alone gives DISCOVER.
            return values().firstOrNull { type -> type.prefixes.any { number.startsWith(it.toString()) } }
        }
    }
}

fun append(first: IntArray, vararg value: Int): IntArray {
    return if (value.isEmpty()) {
        // Returns the same array, not a copy, when nothing is appended.
        first
    } else {
        // copyOf pads with zeros, which the loop then overwrites; appending 6011 and 65 to the six
        // Discover prefixes gives eight.
        val result = first.copyOf(first.size + value.size)
        for (i in value.indices) result[first.size + i] = value[i]
        result
    }
}

fun concat(first: IntArray, second: IntArray): IntArray {
    val result = first.copyOf(first.size + second.size)
    second.copyInto(result, first.size)
    return result
}

fun getCCImageIconPerType(ccType: String?): Int {
    // Matches exact brand names; null or any other string gets the generic icon.
    return when (ccType) {
        CreditCardType.VISA.brandName -> R.drawable.icon_visa
        CreditCardType.DISCOVER.brandName -> R.drawable.icon_discover
        CreditCardType.AMERICAN_EXPRESS.brandName -> R.drawable.icon_amex
        CreditCardType.MASTERCARD.brandName -> R.drawable.icon_mastercard
        else -> R.drawable.icon_generic
    }
}

fun intRange(start: Int, end: Int): IntArray {
    // Both ends are included, so 51 to 55 gives five entries.
    val result = IntArray(end - start + 1)
    for (i in start..end) result[i - start] = i
    return result
}

fun isAmexCard(ccType: String?): Boolean {
    return CreditCardType.detect(ccType) == CreditCardType.AMERICAN_EXPRESS
}
