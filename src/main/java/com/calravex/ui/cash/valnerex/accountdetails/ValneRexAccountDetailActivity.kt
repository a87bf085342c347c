/*
 * Hosts the account detail screen: its title comes from a string resource, and it starts with a
 * new ValneRexAccountDetailsFragment.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class ValneRexAccountDetailActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = getString(R.string.credit_booster_account_detail_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexAccountDetailsFragment()
    }
}
