package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent

/**
 * Parameters after disclaimerText have defaults, but offerProperties has none and comes last, so
 * callers who skip the defaults must pass it by name.
 */
data class LoanOfferItem(
    val offer: Any,
    val loanType: LoanType,
    val title: String,
    val imageUrl: String,
    val details: List<String>,
    val disclaimerText: String?,

    val loanAmount: String? = null,
    val monthlyPayments: String? = null,
    val interestAndFee: String? = null,
    val apr: Double? = null,
    val description: String? = null,
    val nmls: String? = null,
    val license: String? = null,
    val estimatedMonthlyPaymentTooltip: String? = null,
    val numPaymentsText: String? = null,
    val bulletsPoints: List<String> = emptyList(),
    val viewDetailsText: String? = null,
    val ctaButton: String? = null,
    val showHomeDisclaimerText: Boolean = false,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent
