package com.calravex.util

import android.view.View

/**
 * What the offers tab's personal loan list tells its screen: the loan callbacks, a tap on "see
 * more" when no loan was found, and the loan amount and income inputs (focus reset, and a new
 * search once typing pauses).
 */
interface OffersTabPLAdapterCallback : DefaultPLAdapterCallback {
    fun noLoansSeeMoreTapped()
    fun resetEditTextFocus(et1: View?, et2: View?, button: View?)
    fun timerSearchLoan(newLoanAmount: Int, newIncomeAmount: Int, needsPerseverance: Boolean)
}
