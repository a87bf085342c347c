package com.calravex.ui.cash.offers.nearby

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.offers.nearby.map.NearbyOffersFragment
import ui.base.CashBaseFragmentActivity

/**
 * Screen for the nearby offers map; a new NearbyOffersFragment is built each time createInitialFragment is called.
 */
class NearbyOffersMapActivity : CashBaseFragmentActivity() {
    override fun createInitialFragment(): CashBaseFragment<*> {
        return NearbyOffersFragment.createInstance()
    }

    public override fun getScreenTitle(): String {
        return this.getString(R.string.nearby_offers_screen_name)
    }
}
