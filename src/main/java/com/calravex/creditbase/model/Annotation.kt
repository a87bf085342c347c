package com.calravex.creditbase.model

/**
 * What the credit report notes about one trade line: its credit usage, whether it is derogatory
 * or delinquent, and its payment history.
 */
data class Annotation(
    val creditUsage: CreditUsage? = null,
    val derogatory: Boolean? = null,
    val delinquent: Boolean? = null,
    val paymentHistory: PaymentHistory? = null
) {
    /**
     * paymentStreak: paid on time for a run of months; delinquentTradelineToCurrent: was late and
     * is now current.
     */
    data class PaymentHistory(
        val paymentStreak: Boolean? = null,
        val delinquentTradelineToCurrent: Boolean? = null
    )
}
