/*
 * Hosts the not-funded enrollment screen: the activity opens ValneRexNotFundedMarketingFragment as
 * its first fragment and gives an empty screen title.
 */
package com.calravex.ui.cash.valnerex.enrollment.notfunded

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class ValneRexNotFundedEnrollmentActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> = ValneRexNotFundedMarketingFragment.create()
    override fun getScreenTitle(): String = ""
}
