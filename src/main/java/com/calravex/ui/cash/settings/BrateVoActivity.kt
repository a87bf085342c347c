/*
 * Activity that opens with BrateVoFragment as its first fragment and shows an empty screen title.
 */
package com.calravex.ui.cash.settings

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class BrateVoActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return BrateVoFragment.create()
    }

    override fun getScreenTitle(): String = ""
}
