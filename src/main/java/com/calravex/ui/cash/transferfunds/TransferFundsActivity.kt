/*
 * Hosts the transfer funds screen with an empty title, starting from a new TransferFundsFragment
 * created without arguments.
 */
package com.calravex.ui.cash.transferfunds

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.transferfunds.transfer.TransferFundsFragment
import ui.base.CashBaseFragmentActivity

@StabilityInferred(parameters = 0)
class TransferFundsActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle() = ""

    override fun createInitialFragment(): CashBaseFragment<*> {
        return TransferFundsFragment.create()
    }
}
