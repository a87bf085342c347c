/*
 * Adapts the container view holder to a View click listener, so any click calls the container's
 * onClick.
 */
package com.calravex.ui.cash.dashboard.viewholder.registered.offers

import android.view.View

class CashDashboardActiveOffersContainerViewHolderClick(private val container: CashDashboardActiveOffersContainerViewHolder) :
    (View) -> Unit {

    override fun invoke(view: View) {
        container.onClick()
    }
}
