/*
 * Holds the display data for one summary card: texts, a tracking label, usage and total amounts,
 * an image value and a payment-date message; only type is required.
 */
package app.valnerex.balance

import com.calravex.ui.cash.valnerex.views.CardViewHolderSummaryItem

data class CardViewHolderSummary(
    val title: String? = null,
    val description: String? = null,
    val actionText: String? = null,
    val actionTextTracking: String? = null,
    val usageAmount: Double? = null,
    val totalAmount: Double? = null,
    val image: Int? = null,
    val paymentDateMessage: String? = null,
    val type: CardViewHolderSummaryItem
)
