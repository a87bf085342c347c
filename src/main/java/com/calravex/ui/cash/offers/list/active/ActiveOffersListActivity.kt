/*
 * Hosts the active offers list screen, supplying one fragment and a title read from string
 * resources.
 */
package com.calravex.ui.cash.offers.list.active

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class ActiveOffersListActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> = fragment

    override fun getScreenTitle(): String = getString(R.string.active_offers_list_screen_name)

    /**
     * Created when the activity is constructed, so createInitialFragment returns this same
     * instance on every call.
     */
    private val fragment = ActiveOffersListFragment.create()

}
