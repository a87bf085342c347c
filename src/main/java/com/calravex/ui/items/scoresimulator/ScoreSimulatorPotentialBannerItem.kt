/*
 * Banner row whose premium flag picks the analytics link title it reports, under the
 * "Subscription" module on the "Overview" page.
 */
package com.calravex.ui.items.scoresimulator

import com.calravex.analytics.ModuleTrackingEvent

data class ScoreSimulatorPotentialBannerItem(val isPremium: Boolean): ModuleTrackingEvent {
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        // The two titles differ only by the "Upsell" suffix, which marks the non-premium case.
        val linkTitle = if (isPremium) "Potential - Score Simulation"
        else "Potential - Score Simulation Upsell"
        return ModuleTrackingEvent.ModuleProperties(
            "Subscription",
            0,
            linkTitle,
            pageName = "Overview",
        )
    }
}
