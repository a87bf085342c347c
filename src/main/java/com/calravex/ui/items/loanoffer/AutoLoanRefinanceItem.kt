/*
 * Data-only card model for an auto loan refinance offer. It pairs the raw offer with its savings,
 * APR, monthly payment and term figures, plus the tracking properties that AnalyticsCardItem
 * requires.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.AutoLoan

data class AutoLoanRefinanceItem(
    val offer: AutoLoan,
    val currentLoanName: String,
    val savings: Double,
    val apr: Double,
    val monthlyPaymentAmount: Double,
    val term: Int,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties?,
    override val offerProperties: List<OfferTrackingEvent.OfferProperties>
): AnalyticsCardItem
