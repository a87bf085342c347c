/*
 * A single shared callback that tells the given overview view to navigate to the marketplace;
 * invoke forwards to invokeWithPresenter.
 */
package com.calravex.ui.credit.overview.creditcardssesameconnect

import com.calravex.ui.presenters.overview.OverviewView

internal object NavigateToMarketPlace1 : (OverviewView) -> Unit {

    fun invokeWithPresenter(it: OverviewView) { it.navigateToMarketPlace() }

    override fun invoke(it: OverviewView) = invokeWithPresenter(it)
}
