/*
 * Turns lender data into list items, tracks item views and clicks, and sends apply and APR-tooltip
 * actions to a BusinessLoanView through executeIf. The click position is looked up in the list
 * stored by the latest toLoanItems call, so toLoanItems must run first. An item that is not in
 * that list is reported as position -1. bindItem and unbind wrap a PageItemTracker keyed by each
 * item's uuid.
 */
package com.calravex.ui.credit.offers.business

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import providers.StringProvider
import app.analytics.PageItemTracker
import com.calravex.R
import com.calravex.sdk.model.BusinessLoan
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.util.extensions.generateAnalyticsProperties
import com.calravex.util.extensions.getID

internal class BusinessLoanOffersHandler(
    private val pageName: String,
    private val moduleName: String,
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val executeIf: (inner: (BusinessLoanView) -> Unit) -> Unit
) {
    /**
     * Replaced, not appended to, on each toLoanItems call.
     */
    private val loans = mutableListOf<BusinessLoanItem>()
    /**
     * Non-loan items get an empty id and empty properties, and so does a null property map.
     * Otherwise index 2 adds "Offer Position" to "2".
     */
    private val itemBinder = PageItemTracker(analytics, pageName, {
        (it as? BusinessLoanItem)?.uuid ?: ""
    }, { item: Any, i: Int ->
        (item as? BusinessLoanItem)?.let {
            it.generateAnalyticsProperties(moduleName)?.let { model ->
                model + ("Offer Position" to i.toString())
            }
        } ?: emptyMap()
    })

    fun onApplyClicked(item: BusinessLoanItem) {
        // Items are matched by getID rather than by identity, so a rebuilt item with the same id
        // still finds its slot.
        val position = loans.indexOfFirst { it.getID() == item.getID() }
        ClickEvent2(
            "Apply",
            pageName,
            item.generateAnalyticsProperties(moduleName),
            "Business Loan"
        )
            .run { analytics.track(this) }
        executeIf { it.showLoan(item, moduleName, "$position") }
    }

    fun onAprTooltipClicked(item: BusinessLoanItem) {
        if (item.aprTooltip.isNotEmpty()) {
            executeIf {
                it.showLoanError(
                    stringProvider.getString(R.string.APR),
                    item.aprTooltip,
                    stringProvider.getString(R.string.done_caps)
                )
            }
        }
    }

    fun toLoanItems(loans: List<BusinessLoan.BusinessLoanLender>): List<BusinessLoanItem> {
        // Inactive lenders are dropped before mapping, so the stored indexes count only active
        // ones.
        val items: List<BusinessLoanItem> = loans
            .filter { it.active }
            .map {
                with(it) {
                    // If apr is fractional, toInt() drops the fraction, so 7.9 shows as "7". A
                    // null tooltip becomes empty.
                    BusinessLoanItem(
                        headline, bullets,
                        logoLink, darkLogoLink,
                        linkUrl, apr.toInt().toString(),
                        aprTooltip ?: "", termMonths,
                        loanAmount, uuid, partnerCode,
                        productKey, name
                    )
                }
            }
        with(this.loans) {
            clear()
            addAll(items)
        }
        return items
    }

    fun bindItem(item: Any, i: Int) {
        itemBinder.trackItemView(item, i)
    }

    fun unbind() {
        itemBinder.clear()
    }
}
