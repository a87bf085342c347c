/*
 * Declares the declined screen's calls: a generic item list, a loading state, one call per partner
 * item, a title with optional subtitle, and the chosen offer.
 */
package com.calravex.ui.credit.plprequal.decline

import app.mvp.view.PresenterHolder
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.selflender.SelfLenderItem

/**
 * The screen that PlJaldelinDeclined's presenter drives.
 */
interface PlJaldelinDeclinedView : PresenterHolder {
    fun showItems(items: List<Any>)

    fun showLoading()

    fun showDorviRelItem(item: LexingtonLawItem)

    fun showSelfLenderItem(item: SelfLenderItem)

    fun showDebtReliefItem(item: DebtReliefItem)

    fun showTitle(text: String, subtitle: String?)

    /**
     * Null is accepted, which matches PlJaldelinDeclinedOfferResolver returning null when none of
     * the offers' data loaded.
     */
    fun showOffer(offer: PlJaldelinDeclinedOffer?)

    fun onVisibleToUser()
}
