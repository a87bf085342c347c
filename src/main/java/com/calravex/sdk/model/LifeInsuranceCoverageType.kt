/*
 * Pairs each life insurance coverage type with an apiValue string and a display string resource.
 */
package com.calravex.sdk.model

import androidx.annotation.StringRes
import com.calravex.R

enum class LifeInsuranceCoverageType(
    val apiValue: String,
    @StringRes val stringRes: Int,
) {
    TermLife(apiValue = "Term", stringRes = R.string.term_life),
    WholeLife(apiValue = "Whole", stringRes = R.string.whole_life),
    /**
     * Unlike the other apiValues, this one contains a space.
     */
    FinalExpense(apiValue = "Final Expense", stringRes = R.string.final_expense)
}
