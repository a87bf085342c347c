/*
 * Holds what one hard-inquiry card needs to render (the bureau, the user's plan flags, the
 * inquiry, its list position and an optional report date) and plugs it into analytics. It reports
 * no module properties and an empty offer list, and builds its offer properties only on request.
 */
package com.calravex.ui.items.creditinquiries

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.HardInquiry
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.util.Constants

data class CreditInquiriesCardItem(
    val bureau: Constants.Bureau,
    val isPremiumUser: Boolean,
    val isFreeTrialPeriod: Boolean,
    val is3BPaidUser: Boolean,
    val hasUpdateButton: Boolean,
    val hardInquiry: HardInquiry,
    val position: Int,
    val formattedReportDate: String?,
) : AnalyticsCardItem {

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties? = null
    override val offerProperties: List<OfferTrackingEvent.OfferProperties> = emptyList()
    /**
     * Builds a new OfferProperties on each call, with a fixed index of 4 and the name "Credit
     * Inquiries"; only the vertical comes from the given item's action.
     */
    fun getOfferProperties(smallActionItem: SmallActionItem): OfferTrackingEvent.OfferProperties {
        return OfferTrackingEvent.OfferProperties(
            offerIndex = 4,
            offerName = "Credit Inquiries",
            vertical = smallActionItem.action.vertical,
        )
    }
}
