package com.calravex.sdk.model

import com.calravex.R

fun append(first: IntArray, vararg value: Int): IntArray {
    return if (value.isEmpty()) {
        // Returns first itself, not a copy, when value is empty.
        first
    } else {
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
    // Null or unmatched names get the generic icon.
    return when (ccType) {
        CreditCardType.VISA.brandName -> R.drawable.icon_visa
        CreditCardType.DISCOVER.brandName -> R.drawable.icon_discover
        CreditCardType.AMERICAN_EXPRESS.brandName -> R.drawable.icon_amex
        CreditCardType.MASTERCARD.brandName -> R.drawable.icon_mastercard
        else -> R.drawable.icon_generic
    }
}

fun intRange(start: Int, end: Int): IntArray {
    // intRange(3, 5) gives [3, 4, 5]; end below start - 1 throws on negative size.
    val result = IntArray(end - start + 1)
    for (i in start..end) result[i - start] = i
    return result
}

fun isAmexCard(ccType: String?): Boolean {
    return CreditCardType.detect(ccType) == CreditCardType.AMERICAN_EXPRESS
}
