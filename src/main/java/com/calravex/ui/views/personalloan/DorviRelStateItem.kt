/*
 * Bundles the texts and component states the card draws, so one object can be passed both to the
 * composable and to anything that expects an OfferTrackingEvent.
 */
package com.calravex.ui.views.personalloan

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.components.ExpandableSectionState
import com.calravex.ui.components.GenericSecondaryTabRowState
import com.calravex.ui.components.PromoCardState
import com.calravex.ui.components.ScoreProgressState

/**
 * Holds all display data for DorviRelCompose and also serves as an offer tracking event.
 */
data class DorviRelStateItem(
    val expandableSectionState: ExpandableSectionState,
    val genericSecondaryTabRowState: GenericSecondaryTabRowState,
    val promoCardState: PromoCardState,
    val subtitle: String,
    val oneMonthScoreProgressState: ScoreProgressState,
    val sixMonthScoreProgressState: ScoreProgressState,
    val tooltipText: String,
    val title: String,
    val moduleName: String?
) : OfferTrackingEvent {
    /**
     * Built once from moduleName when the object is constructed, and a null moduleName is passed
     * through. Because it is declared in the body, it is left out of equals, hashCode and
     * toString, and copy rebuilds it from the new moduleName.
     */
    override val offerProperties = OfferTrackingEvent.OfferProperties(
        moduleName = moduleName
    )
}
