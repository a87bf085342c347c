/*
 * Hosts the disclaimer screen, taking its title from a string resource and starting with a fresh
 * DisclaimerFragment.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class DisclaimerActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String {
        return getString(R.string.cash_disclaimer_screen_name)
    }

    override fun createInitialFragment(): CashBaseFragment<*> = DisclaimerFragment.newInstance()
}
