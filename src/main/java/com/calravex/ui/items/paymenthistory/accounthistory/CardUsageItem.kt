/*
 * Display values for one card-usage metric: colour, label, value and an optional value colour.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import com.calravex.R

data class CardUsageItem(
    val colorCode: Int,
    val textName: String,
    val textValue: String,
    val textValueColor: Int = R.color.system_neutral_n300,
)
