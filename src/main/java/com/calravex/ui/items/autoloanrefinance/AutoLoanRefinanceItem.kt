/*
 * Plain value holder for one refinance offer, its related loan's payment, and where it is shown.
 */
package com.calravex.ui.items.autoloanrefinance

data class AutoLoanRefinanceItem(
    val id: String,
    val averagePaymentSavings: Double,
    val apr: Double,
    val monthlyPayment: Double,
    val relatedLoanName: String,
    val relatedLoanMonthlyPayment: Double,
    val pageName: String,
    val position: Int
)
