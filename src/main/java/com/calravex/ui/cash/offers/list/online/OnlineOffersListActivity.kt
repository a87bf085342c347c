/*
 * Hosts the online offers list screen. The base activity takes its first fragment and its title
 * from these overrides, and the fragment is built once, when the activity is constructed.
 */
package com.calravex.ui.cash.offers.list.online

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

@StabilityInferred(parameters = 0)
class OnlineOffersListActivity : CashBaseFragmentActivity() {
    private val fragment: CashBaseFragment<*> = OnlineOffersListFragment.create()

    override fun createInitialFragment(): CashBaseFragment<*> = fragment
    override fun getScreenTitle(): String = getString(R.string.online_offers_list_screen_name)
}
