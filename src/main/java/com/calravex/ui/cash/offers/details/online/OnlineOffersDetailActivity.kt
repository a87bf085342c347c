package com.calravex.ui.cash.offers.details.online

import base.SingleFragmentActivity

/**
 * Hosts the online offer detail fragment.
 */
class OnlineOffersDetailActivity : SingleFragmentActivity() {

    /**
     * Title is left empty; the fragment sets the toolbar screen name itself.
     */
    override fun getScreenTitle() = ""

    override fun createInitialFragment() = OnlineOffersDetailFragment.Factory.create()

}
