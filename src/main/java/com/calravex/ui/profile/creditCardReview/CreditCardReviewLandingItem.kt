/*
 * Tracking event for the review landing page. The module name is set per instance, while the
 * heading and page name are fixed.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.analytics.ModuleTrackingEvent

data class CreditCardReviewLandingItem(private val moduleName: String) : ModuleTrackingEvent {

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
            "",
            0,
            moduleName,
            moduleHeading = "Leave a review",
            pageName = "Overview"
        )
}
