package com.calravex.ui.cash.offers.nearby

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.offers.nearby.map.NearbyOffersFragment
import com.torsano.i4.e

/**
 * Screen for the nearby offers map; a new NearbyOffersFragment is built each time J7 is called.
 */
class NearbyOffersMapActivity : e() {
    override fun J7(): CashBaseFragment<*> {
        return NearbyOffersFragment.createInstance()
    }

    public override fun X4(): String {
        return this.getString(R.string.nearby_offers_screen_name)
    }
}
