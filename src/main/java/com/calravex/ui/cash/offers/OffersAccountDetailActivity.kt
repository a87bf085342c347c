package com.calravex.ui.cash.offers

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.dashboard.offers.enablelocation.OffersEnableLocationFragment
import ui.base.CashBaseFragmentActivity

/**
 * The cash-back offers screen of the cash account: it asks for the location first, and the
 * enable-location screen goes on to the offers (itself at once when location is already on).
 */
class OffersAccountDetailActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = getString(R.string.cash_back_offers_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> = OffersEnableLocationFragment.newInstance()
}
