/*
 * Hosts the enrollment flow in a fragment activity that starts on a new enrollment fragment and
 * shows an empty screen title.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

@StabilityInferred(parameters = 0)
class NUFundingFlowEnrollmentActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> = NUFundingFlowEnrollmentFragment.newInstance()
    override fun getScreenTitle(): String = ""
}
