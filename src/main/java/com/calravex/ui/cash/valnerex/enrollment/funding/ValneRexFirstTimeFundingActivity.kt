/*
 * Hosts the first-time funding screen: an activity with an empty title whose initial fragment is a
 * new ValneRexFirstTimeFundingFragment.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ValneRexFirstTimeFundingActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = ""

    override fun createInitialFragment(): CashBaseFragment<*> = ValneRexFirstTimeFundingFragment.newInstance()
}
