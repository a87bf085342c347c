/*
 * Hosts the online offer detail screen with an empty title, opening a fresh detail fragment.
 */
package com.calravex.ui.cash.offers.details.online

import ui.base.CashBaseFragmentActivity

class OnlineOffersDetailActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle() = ""

    override fun createInitialFragment() = OnlineOffersDetailFragment.Factory.create()

}
