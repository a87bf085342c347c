/*
 * Hosts the fraud-blocked screen by showing the fragment from createInitialFragment, with an empty
 * screen title.
 */
package com.calravex.ui.cash.fraudblocked

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class FraudBlockedActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = ""

    override fun createInitialFragment(): CashBaseFragment<*> = FraudBlockedFragment.create()
}
