/*
 * Hosts the nearby-offers list screen; its screen name comes from a string resource, and each
 * fragment request builds a fresh NearbyOffersListFragment.
 */
package com.calravex.ui.cash.offers.list.nearby

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.torsano.activity.FragmentHostActivity

class NearbyOffersListActivity: FragmentHostActivity() {

    override fun getScreenName(): String = getString(R.string.nearby_offers_list_screen_name)

    override fun createFragment(): CashBaseFragment<*> {
        return NearbyOffersListFragment.create()
    }
}
