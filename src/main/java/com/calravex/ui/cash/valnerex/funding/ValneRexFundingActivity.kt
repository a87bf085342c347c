/*
 * Hosts the funding flow: the activity opens ValneRexIncreaseLimitFragment as its first fragment
 * and gives an empty screen title, as the not-funded enrollment activity also does.
 */
package com.calravex.ui.cash.valnerex.funding

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.funding.deposit.ValneRexIncreaseLimitFragment

@StabilityInferred(parameters = 0)
class ValneRexFundingActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexIncreaseLimitFragment.create()
    }

    override fun getScreenTitle(): String = ""
}
