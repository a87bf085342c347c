/*
 * Holds the payment history factor: an optional action list passed to the CreditFactorBreakdown
 * parent, plus a summary of the grade and account counts.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.ui.profile.Grade

class PaymentHistory(list: List<Action>?, val paymentHistorySummary: PaymentHistorySummary) : CreditFactorBreakdown(list) {

    data class PaymentHistorySummary(
        val grade: Grade,
        val currentAccountCount: Int,
        val delinquentTradelineCount: Int,
        val derogatoryTradelineCount: Int,
        val totalNegativeMarkAccountCount: Int,
        val totalMonthlyPayment: Int
    )
}
