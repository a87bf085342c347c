package com.calravex.ui.cash.loadfunds

import app.ui.base.HasLoadingView
import financial.atomic.transact.Config
import messages.ui.MessageView

/**
 * A direct deposit tab as the load-funds presenter drives it.
 */
interface LoadFundsView : HasLoadingView {
    fun getAlertView(): MessageView

    fun openUrl(url: String)

    fun showPayrollInfo(payrollInfo: PayrollInfo)

    /** Tabs that start Atomic's Transact flow take its configuration here; others ignore it. */
    fun onAtomicConfig(atomicConfig: Config) {}
}
