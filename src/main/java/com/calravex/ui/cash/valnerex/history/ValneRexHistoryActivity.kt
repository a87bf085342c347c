/*
 * Hosts the history screen, supplying ValneRexHistoryFragment.newInstance() as its initial
 * fragment and an empty string as its screen title.
 */
package com.calravex.ui.cash.valnerex.history

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class ValneRexHistoryActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexHistoryFragment.newInstance()
    }

    override fun getScreenTitle(): String {
        return ""
    }
}
