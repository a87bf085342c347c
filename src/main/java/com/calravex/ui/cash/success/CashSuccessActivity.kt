package com.calravex.ui.cash.success

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class CashSuccessActivity : CashBaseFragmentActivity() {
    /**
     * Arg data must be a CashSuccessArgData; if they are null or another type, this throws at
     * runtime.
     */
    override fun getScreenTitle(): String = (getArgData()!! as CashSuccessArgData).analyticsScreenName

    override fun createInitialFragment(): CashBaseFragment<*> = CashSuccessFragment.create()
}
