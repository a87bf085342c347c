/*
 * Maps a trade line to a pay-off card, preferring idHash2 over idHash, treating a missing balance
 * as 0.0 and always marking the card as included.
 */
package com.calravex.ui.credit.debtpayoff.views

import com.calravex.creditbase.model.TradeLineDetails

fun TradeLineDetails.toPayOffCard(): CreditDebitPayOffCard {
    return CreditDebitPayOffCard(
        id = idHash2 ?: idHash,
        title = creditor,
        // Falls back to 19.95 when no positive APR is reported
        apr = apr?.toDouble()?.takeIf { it > 0.0 } ?: 19.95,
        balance = currentBalance?.toDouble() ?: 0.0,
        minimumPayment = totalMonthlyPayments,
        excludeFromDebtPayOff = false
    )
}
