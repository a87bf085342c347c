/*
 * Hosts the funding screen: the activity shows an empty title and starts with a new
 * FundingFragment as its first fragment.
 */
package com.calravex.ui.cash.dashboard.runuexp.funding

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class FundingActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return ""
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        return FundingFragment.create()
    }
}
