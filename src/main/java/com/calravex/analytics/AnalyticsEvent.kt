package com.calravex.analytics

/**
 * Events that an item carries for the screen to send when the item is seen.
 */
sealed class AnalyticsEvent {

    /** A personal loan offer card: its position, partner, product, vertical, pre-approval and lender. */
    data class PersonalLoanOfferEvent(
        val position: Int,
        val offerPartner: String?,
        val offerProduct: String?,
        val vertical: String,
        val isPreapproved: Boolean,
        val offerLender: String
    ) : AnalyticsEvent()
}
