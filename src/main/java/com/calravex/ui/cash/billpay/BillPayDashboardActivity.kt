/*
 * Hosts the bill pay dashboard screen with an empty title, using the payees and bills tab
 * container as its first fragment.
 */
package com.calravex.ui.cash.billpay

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class BillPayDashboardActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = ""

    override fun createInitialFragment(): CashBaseFragment<*> {
        return BillPayDashboardContainerFragment.newInstance()
    }
}
