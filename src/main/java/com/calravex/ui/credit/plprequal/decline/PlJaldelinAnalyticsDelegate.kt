package com.calravex.ui.credit.plprequal.decline

import analytics.AnalyticsComposer
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.selflender.SelfLenderItem
import com.calravex.util.extensions.asString
import com.calravex.util.mapOfNotBlank
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent

/**
 * Only the Lexington Law card, the action button and visibility emit events. The other overrides
 * are empty only to satisfy the interface.
 */
class PlJaldelinAnalyticsDelegate(
    private val analytics: AnalyticsComposer,
    private val analyticsPageName: String
) : PlJaldelinDeclineCardsView {
    override fun showHeader() {
        //no analytics tracked for this method
    }

    override fun showFooter() {
        //no analytics tracked for this method
    }

    override fun showDorviRelCard(item: LexingtonLawItem) {
        // The page name here is a literal, not analyticsPageName. The offer name comes from the
        // first offer, or is empty when there are none.
        analytics.track(event = ClickEvent2(
            "Lexington Law Check Your Options", "Offers - Personal Loan - Jaldelin - Sorry",
            mapOfNotBlank(
                "Module Name" to item.moduleProperties.moduleName,
                "Module Position" to item.moduleProperties.moduleIndex.asString(),
                "Offer Name" to (item.offerProperties.firstOrNull()?.offerName.orEmpty())

            ), item.moduleProperties.vertical
        ))
    }

    override fun showDorviRelDetails(item: LexingtonLawItem, text: String, bullet: String?) {
        //no analytics tracked for this method
    }

    override fun showSelfLenderCard(item: SelfLenderItem) {
        //no analytics tracked for this method
    }

    override fun showDebtReliefCard(item: DebtReliefItem) {
        //no analytics tracked for this method
    }

    override fun showDebtReliefDetails(item: DebtReliefItem) {
        //no analytics tracked for this method
    }

    override fun showActionButton(item: ButtonItem) {
        // The vertical is fixed to "Personal Loan" whatever the button item holds.
        analytics.track(event = ClickEvent2(
            "Go to Overview", analyticsPageName, "Personal Loan"))
    }

    override fun showSelfLenderDetails(item: SelfLenderItem) {
        //no analytics tracked for this method
    }

    override fun onVisibleToUser() {
        // Records a screen view under the page name given by the presenter.
        analytics.track(ScreenViewEvent(analyticsPageName))
    }
}
