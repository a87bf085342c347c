/*
 * Holds what one payment-history card shows for a trade line. It keeps the TradeLineDetails it was
 * built from, and gets its LinkedTradeLine identity from that trade line.
 */
package com.calravex.ui.items.paymenthistory

import com.calravex.creditbase.model.Annotation
import com.calravex.creditbase.model.BureauPayStatus
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.sdk.model.API.personalizationmodule.LinkedTradeLine
import com.calravex.sdk.model.Notification
import com.calravex.util.Constants
import java.util.Date

/**
 * Every field is a val except position, so position is the only field that can change after
 * construction. It defaults to 0.
 */
data class PaymentHistoryCardItem(
    val selectedBureau: Constants.Bureau,
    val isPremiumUser: Boolean,
    val tradeLineName: String,
    val creditType: String,
    val status: String,
    val amountDue: String,
    val payStatuses: Map<String, String>?,
    val bureauPayStatus: BureauPayStatus?,
    val paymentHistory: Annotation.PaymentHistory?,
    val hasNewCreditReport: Boolean?,
    val tradeLine: TradeLineDetails,
    val notification: Notification?,
    val accountType: String? = null,
    var position: Int = 0,
    val formattedReportDate: String?,
    val dateClosed: Date?,
    val openClosed: String?,
    val amountPastDue: Double
) : LinkedTradeLine {
    /**
     * Read from tradeLine on each access instead of being stored, so it always matches the wrapped
     * trade line's idHash.
     */
    override val idHash: String?
        get() = tradeLine.idHash
}
