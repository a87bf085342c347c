/*
 * Hosts the balance breakdown screen, building one BalanceBreakdownFragment at construction and
 * returning that same instance as the initial fragment.
 */
package com.calravex.ui.cash.balancebreakdown

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class BalanceBreakdownActivity : CashBaseFragmentActivity() {

    private val fragment: CashBaseFragment<*> = BalanceBreakdownFragment.create()

    override fun getScreenTitle(): String = BalanceBreakdownActivity::class.java.simpleName

    override fun createInitialFragment(): CashBaseFragment<*> = fragment

}
