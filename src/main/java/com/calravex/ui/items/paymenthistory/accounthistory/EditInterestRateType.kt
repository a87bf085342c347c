/*
 * Names the two kinds of rate the interest edit sheet edits.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

enum class EditInterestRateType {
    APR, INTEREST_RATE
}
