/*
 * Hosts the cash deposit screen: its title comes from a string resource, and it starts with a
 * CashDepositFragment.
 */
package com.calravex.ui.cash.cashdeposit

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class CashDepositActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = getString(R.string.cash_deposit_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return CashDepositFragment.create()
    }
}
