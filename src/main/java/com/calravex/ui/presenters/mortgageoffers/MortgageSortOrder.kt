/*
 * Lists the sort options for mortgage offers, each with an API value, a position, a label and an
 * analytics value. APR has order 0, so sorting by order puts it first.
 */
package com.calravex.ui.presenters.mortgageoffers

import androidx.annotation.StringRes
import com.calravex.R

enum class MortgageSortOrder(val apiValue: String, val order: Int, @StringRes val stringRes: Int, val analyticsValue: String) {
    PAYMENT_AMOUNT("MONTHLY_PAYMENT", 1, R.string.mortgage_lowest_monthly_payment, "Select Lowest Monthly Payment"),
    INTEREST_RATE("INTEREST_RATE", 2, R.string.mortgage_lowest_interest_rate, "Select Lowest Interest Rate"),
    APR("APR", 0, R.string.mortgage_lowest_apr, "Select Lowest APR")
}
