/*
 * Turns lender data into business loan list items, keeps the mapped list, and handles clicks and
 * visibility analytics for those items. mapLoans must run before clicks so that onApplyNowClick
 * can find an item's position in the stored list. Click handlers log analytics, then act on the
 * view only through executeIf, which receives the action and decides whether to run it. Visibility
 * events go to an ItemVisibilityTracker that keys items by uuid and adds their position to the
 * analytics properties.
 */
package com.calravex.ui.credit.offers.business

import com.calravex.R
import com.calravex.creditbase.presentation.ItemVisibilityListener
import com.calravex.creditbase.presentation.ItemVisibilityTracker
import com.calravex.sdk.model.BusinessLoan
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.util.extensions.generateAnalyticsProperties
import com.calravex.util.extensions.getID
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import providers.StringProvider

class DefaultBusinessLoansDelegate(
    private val pageName: String,
    private val moduleName: String,
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val executeIf: ((Builder2LandingView) -> Unit) -> Unit
) : ItemVisibilityListener {

    private val items = mutableListOf<BusinessLoanItem>()

    /**
     * Anything that is not a BusinessLoanItem gets an empty key and empty properties.
     */
    private val itemVisibilityDelegate = ItemVisibilityTracker(
        analytics,
        pageName,
        { (it as? BusinessLoanItem)?.uuid.orEmpty() },
        { item, position ->
            (item as? BusinessLoanItem)?.generateAnalyticsProperties(moduleName)
                ?.plus("Offer Position" to position.toString()).orEmpty()
        }
    )

    fun onApplyNowClick(businessLoanItem: BusinessLoanItem) {
        // Matches by getID against the list from the last mapLoans call; an item not found there
        // gives -1, which is passed on as "-1".
        val position = items.indexOfFirst { it.getID() == businessLoanItem.getID() }
        analytics
            .track(
                ClickEvent2(
                    "Apply",
                    pageName,
                    businessLoanItem.generateAnalyticsProperties(moduleName),
                    "Business Loan"
                )
            )

        executeIf {
            it.openBusinessLoanOffer(businessLoanItem, moduleName, position.toString())
        }
    }

    fun onAprTooltipClick(businessLoanItem: BusinessLoanItem) {
        // An empty tooltip opens no dialog at all.
        if (businessLoanItem.aprTooltip.isNotEmpty())
            executeIf {
                it.showInfoDialog(
                    stringProvider.getString(R.string.APR),
                    businessLoanItem.aprTooltip,
                    stringProvider.getString(R.string.done_caps)
                )
            }
    }

    /**
     * Inactive lenders are dropped, so positions count only the active ones.
     */
    fun mapLoans(rawLoans: List<BusinessLoan.BusinessLoanLender>): List<BusinessLoanItem> =
        rawLoans
            .filter { it.active }
            .map {
                BusinessLoanItem(
                    it.headline,
                    it.bullets,
                    it.logoLink,
                    it.darkLogoLink,
                    it.linkUrl,
                    it.apr.toInt().toString(),
                    it.aprTooltip.orEmpty(),
                    it.termMonths,
                    it.loanAmount,
                    it.uuid,
                    it.partnerCode,
                    it.productKey,
                    it.name
                )
            }
            .also {
                // Clearing first means the stored items are replaced, not appended, so position
                // lookups reflect only the newest mapping.
                items.clear()
                items.addAll(it)
            }

    override fun onItemVisible(item: Any, position: Int) {
        itemVisibilityDelegate.onItemVisible(item, position)
    }

    fun resetVisibilityTracking() {
        itemVisibilityDelegate.reset()
    }
}
