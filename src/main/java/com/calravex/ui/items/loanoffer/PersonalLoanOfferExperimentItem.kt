package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent

/**
 * Wraps a PersonalLoanOfferItem with display strings. Implementing OfferTrackingEvent means
 * offerProperties must always be supplied. disclaimerText has no default, so it must be passed
 * explicitly, even as null.
 */
data class PersonalLoanOfferExperimentItem(
    val personalLoanOfferItem: PersonalLoanOfferItem,
    val imageUrl: String,
    val labelText: String,
    val totalTerm: String? = null,
    val bannerExpire: String? = null,
    val disclaimerText: String?,
    val lowPaymentText: String? = null,
    val moreOffersText: String? = null,
    val loanAmount: String? = null,
    val totalLoanAmount: String? = null,
    val monthlyPayments: String? = null,
    val monthPaymentValue: String? = null,
    val interestAndFee: String? = null,
    val apr: String? = null,
    val showApplyLockIcon: Boolean = false,
    override val offerProperties: OfferTrackingEvent.OfferProperties,
    val isAggregatorOffer: Boolean = false,
    val ctaText: String = "",
    val viewDetailsText: String = "",
    val isLineOfCreditOffer: Boolean = false
) : OfferTrackingEvent
