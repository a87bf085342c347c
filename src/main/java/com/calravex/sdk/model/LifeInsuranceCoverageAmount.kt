/*
 * Lists life insurance coverage amounts, pairing each with a string resource for display and an
 * Int amount for arithmetic or comparison.
 */
package com.calravex.sdk.model

import androidx.annotation.StringRes
import com.calravex.R

enum class LifeInsuranceCoverageAmount(
    @StringRes val amount: Int,
    val intValue: Int,
) {
    /**
     * Declaration order rises from 30_000 to 1_000_000, so ordinal order and compareTo match
     * intValue order.
     */
    Thirty(
        amount = R.string.thirty_thousand_dollars,
        intValue = 30_000,
    ),
    Fifty(
        amount = R.string.fifty_thousand_dollars,
        intValue = 50_000,
    ),
    OneHundred(
        amount = R.string.one_hundred_thousand_dollars,
        intValue = 100_000,
    ),
    OneFifty(
        amount = R.string.one_hundred_fifty_thousand_dollars,
        intValue = 150_000,
    ),
    TwoHundred(
        amount = R.string.two_hundred_thousand_dollars,
        intValue = 200_000,
    ),
    TwoFifty(
        amount = R.string.two_hundred_fifty_thousand_dollars,
        intValue = 250_000,
    ),
    FiveHundred(
        amount = R.string.five_hundred_thousand_dollars,
        intValue = 500_000,
    ),
    SevenFifty(
        amount = R.string.seven_hundred_fifty_thousand_dollars,
        intValue = 750_000,
    ),
    /**
     * The label resource covers any larger amount, but intValue stores exactly 1_000_000, so it
     * acts only as a lower bound.
     */
    OneMillionPlus(
        amount = R.string.one_million_plus_dollars,
        intValue = 1_000_000,
    ),
}
