/*
 * Hosts the physical offer detail screen, starting with an OffersDetailFragment and an empty
 * title.
 */
package com.calravex.ui.cash.offers.details.physical

import ui.base.CashBaseFragmentActivity

class OffersDetailActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = ""

    override fun createInitialFragment(): OffersDetailFragment =
        OffersDetailFragment.newInstance()

}
