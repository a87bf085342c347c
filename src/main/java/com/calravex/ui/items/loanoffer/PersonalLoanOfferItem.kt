package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.util.extensions.SeenOfferModel
import java.math.BigDecimal

/**
 * isSeenOfferTracked is a mutable constructor property, so it counts in equals and hashCode.
 * Setting it changes equality, which matters for hash keys or comparisons against an earlier copy.
 * Unlike the other nullable fields, term defaults to 0, not null.
 */
data class PersonalLoanOfferItem(
    val offer: Any,
    val loanType: LoanType,
    val title: String,
    val imageUrl: String,
    val disclaimerText: String?,
    val loanAmount: String? = null,
    val loanAmounts: BigDecimal? = null,
    val monthlyPayments: String? = null,
    val interestAndFee: String? = null,
    val apr: Double? = null,
    val description: String? = null,
    val bulletsPoints: List<String> = emptyList(),
    val viewDetailsText: String? = null,
    val ctaButton: String? = null,
    val aprText: String?,
    val termText: String?,
    val term: Int? = 0,
    val feesText: String?,
    val loanAmountText: String?,
    val monthlyPaymentText: String?,
    val monthlyPayment: BigDecimal? = null,
    val poweredByText: String?,
    val shouldShowLoanInfo: Boolean = true,
    val tags: List<String>? = null,
    val partnerTags: List<String>? = null,
    override val offerProperties: OfferTrackingEvent.OfferProperties,
    override var isSeenOfferTracked: Boolean = false,
    val isAggregatorOffer: Boolean = false,
    val ctaText: String? = null
) : OfferTrackingEvent, SeenOfferModel
