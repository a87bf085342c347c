/*
 * Holds one auto loan offer for display, with the payment and loan amounts taken from it and the
 * analytics module and offer properties the card reports.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.AutoLoan

data class AutoLoanOfferItem(
    val offer: AutoLoan,
    val paymentAmount: Double,
    val loanAmount: Int,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties?,
    override val offerProperties: List<OfferTrackingEvent.OfferProperties>
) : AnalyticsCardItem
