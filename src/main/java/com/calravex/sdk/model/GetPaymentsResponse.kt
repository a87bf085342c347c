/*
 * Payments response whose fields may all be null. Its helpers turn the payments into a formatted
 * last-payment date or a list of display items, and both treat a null list the same as an empty
 * one.
 */
package com.calravex.sdk.model

import com.calravex.util.DateFormat
import com.calravex.util.extensions.toDollarDecimalFormat

data class GetPaymentsResponse(
    val payments: List<TellaRioPayment>?,
    val hasActiveBankAccount: Boolean?,
    val hasDisconnectedBanks: Boolean?,
    val numMissingPayments: Int?,
) {
    /**
     * Treats the first entry as the last payment; returns an empty string when there are none.
     */
    fun getLastPaymentFormattedString(): String {
        return if (payments.isNullOrEmpty())
            ""
        else
            payments[0].getFormattedDate(DateFormat.MM_DD_YYYY)
    }

    fun getPaymentsItemList(): List<TellaRioPaymentListItem>? {
        // Returns null rather than an empty list when there are no payments, so callers must
        // null-check.
        return if (payments.isNullOrEmpty())
            null
        else {
            payments.map {
                TellaRioPaymentListItem(
                    it.getFormattedDate(DateFormat.MMMM_DD_YYYY),
                    it.formattedStatus,
                    it.name,
                    it.amount.toDouble().toDollarDecimalFormat(),
                    it.statusIconResource
                )
            }
        }
    }
}
