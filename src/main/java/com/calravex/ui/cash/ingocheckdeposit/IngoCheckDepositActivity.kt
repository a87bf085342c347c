/*
 * Hosts the check deposit screen by showing the fragment from createInitialFragment. The title is
 * the activity's simple class name.
 */
package com.calravex.ui.cash.ingocheckdeposit

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class IngoCheckDepositActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = IngoCheckDepositActivity::class.java.simpleName

    override fun createInitialFragment(): CashBaseFragment<*> =
        IngoCheckDepositFragment.create()
}
