/*
 * Holds the pay-off-card-debt module's data and reports it to module tracking under a fixed name
 * at index 0. The page name defaults to Overview.
 */
package com.calravex.ui.profile

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData

data class PayOffCreditCardItem(
    var asOfNow:String,
    var creditCardList: List<Any>?,
    var creditCardDebtPayOffData: CreditCardDebtPayOffData,
    var pageName:String?="Overview",
):ModuleTrackingEvent {

    /**
     * The getter builds new properties on each read, so a later change to the mutable pageName
     * shows up in tracking.
     */
    override val moduleProperties
        get() = ModuleProperties(
            vertical = "",
            moduleIndex = 0,
            moduleName = "Pay Off Card Debt",
            moduleHeading = "",
            pageName = pageName
        )
}
