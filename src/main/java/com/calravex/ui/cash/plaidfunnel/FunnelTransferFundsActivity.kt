/*
 * Hosts the transfer-funds funnel. It starts on a new FunnelTransferFundsFragment and takes the
 * screen title from a string resource.
 */
package com.calravex.ui.cash.plaidfunnel

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsFragment
import ui.base.CashBaseFragmentActivity

class FunnelTransferFundsActivity : CashBaseFragmentActivity() {
    override fun createInitialFragment(): CashBaseFragment<*> {
        return FunnelTransferFundsFragment.newInstance()
    }

    override fun getScreenTitle(): String = getString(R.string.transfer_funds_screen_name)

}
