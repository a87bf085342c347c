/*
 * Hosts the cash offers agreement screen. It gives the base activity OffersConfirmationFragment as
 * its first fragment, a screen title from string resources, and slide-in-up and slide-out-down
 * animations through the enterAnim and exitAnim overrides.
 */
package com.calravex.ui.cash.offers.confirmation

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * The Activity container for offers agreement.
 */
class OffersConfirmationActivity : CashBaseFragmentActivity() {

    private val slideInAnimRes = R.anim.slide_in_up
    private val slideOutAnimRes = R.anim.slide_out_down

    override val enterAnim = slideInAnimRes
    override val exitAnim = slideOutAnimRes

    override fun createInitialFragment(): CashBaseFragment<*> {
        return OffersConfirmationFragment.newInstance()
    }

    override fun getScreenTitle(): String {
        return getString(R.string.cash_offers_agreement_screen_name)
    }
}
