/*
 * Lists the fixed-rate mortgage term filters, each with the value sent to the API, an analytics
 * tag and a label string resource.
 */
package com.calravex.ui.presenters.mortgageoffers

import androidx.annotation.StringRes
import com.calravex.R

enum class MortgageTerm(val apiParam: String, val analyticsTag: String, @StringRes val stringRes: Int) {
    THIRTY_FIXED("MORTGAGE_30Y", "30 Year Fixed", R.string.mortgage_filter_thirty_year_fixed),
    FIFTEEN_FIXED("MORTGAGE_15Y", "15 Year Fixed", R.string.mortgage_filter_fifteen_year_fixed),
    TEN_FIXED("MORTGAGE_10Y", "10 Year Fixed", R.string.mortgage_filter_ten_year_fixed)
}
