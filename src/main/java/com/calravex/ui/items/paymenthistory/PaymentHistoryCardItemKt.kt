/*
 * Turns a TradeLineDetails into a PaymentHistoryCardItem. Null creditor, account type and pay
 * status become empty strings. It picks one amount to display and formats the report date
 * according to the selected bureau. The source trade line is passed through whole, so the item can
 * reach fields it does not copy.
 */
@file:JvmName("PaymentHistoryCardItemKt")

package com.calravex.ui.items.paymenthistory

import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.sdk.model.Notification
import com.calravex.util.Constants
import com.calravex.util.extensions.format
import com.calravex.util.extensions.toDollarDecimalFormat
import java.util.Calendar
import java.util.Date

fun TradeLineDetails.toPaymentHistoryCardItem(
    selectedBureau: Constants.Bureau,
    isPremiumUser: Boolean,
    hasNewCreditReport: Boolean? = false,
    notification: Notification? = null,
    accountType: String? = null,
    position: Int = 0,
    date: Date? = null,
): PaymentHistoryCardItem {
    val tradeLineName = this.creditor.orEmpty()
    val creditType = this.grantedTradeAccountType.orEmpty()
    // Prefers a non-zero past-due amount, then the current balance, then an empty string. For
    // example, amountPastDue 0.0 with currentBalance 120.0 shows the formatted 120.0, because zero
    // is filtered out by takeIf.
    val amountDue = (
        this.amountPastDue?.takeIf { it != 0.0 }?.toDollarDecimalFormat()
            ?: this.currentBalance?.toDollarDecimalFormat()
            ?: ""
        )
    val status = this.payStatus.orEmpty()
    val paymentHistory = this.annotation?.paymentHistory

    // The caller's date is used only for a single bureau other than TRANS_UNION. ALL, TRANS_UNION
    // or a null date all show today's date, in MM/dd/yyyy form.
    val formattedReportDate = if (selectedBureau == Constants.Bureau.ALL ||
        selectedBureau == Constants.Bureau.TRANS_UNION || date == null
    ) {
        Calendar.getInstance().time.format("MM/dd/yyyy")
    } else {
        date.format("MM/dd/yyyy")
    }

    val dateClosed = this.dateClosed
    val openClosed = this.openClosed

    return PaymentHistoryCardItem(
        selectedBureau = selectedBureau,
        isPremiumUser = isPremiumUser,
        tradeLineName = tradeLineName,
        creditType = creditType,
        status = status,
        amountDue = amountDue,
        payStatuses = this.payStatuses,
        bureauPayStatus = this.bureauPayStatus,
        paymentHistory = paymentHistory,
        hasNewCreditReport = hasNewCreditReport,
        tradeLine = this,
        notification = notification,
        accountType = accountType,
        position = position,
        formattedReportDate = formattedReportDate,
        dateClosed = dateClosed,
        openClosed = openClosed,
        amountPastDue = this.amountPastDue ?: 0.0
    )
}
