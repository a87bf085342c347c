/*
 * Holds one personal loan offer card ready for display: the source offer, the strings to show,
 * ratings and CTA labels, plus the tracking properties it exposes as an OfferTrackingEvent.
 */
package com.calravex.ui.views.personalloan

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.PersonalLoan

data class PersonalLoanOfferCardItem(
    val offer: PersonalLoan,
    val lender: String,
    val logoImageUrl: String,
    val description: String,
    val websiteDisclaimer: String,
    val ratingsAverage: Float,
    val ratingsCount: Int,
    val viewDetailsCta: String,
    val applyCta: String,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent
