package com.calravex.ui.cash.loadfunds

import app.ui.base.HasLoadingView
import financial.atomic.transact.Config
import messages.ui.MessageView
import messages.ui.MessageViewHost

/**
 * A direct deposit tab as the load-funds presenter drives it.
 */
interface LoadFundsView : HasLoadingView, MessageViewHost {
    fun getAlertView(): MessageView

    /** Messages go to the alert view. */
    override fun getMessageView(): MessageView? = getAlertView()

    fun openUrl(url: String)

    fun showPayrollInfo(payrollInfo: PayrollInfo)

    /** Tabs that start Atomic's Transact flow take its configuration here; others ignore it. */
    fun onAtomicConfig(atomicConfig: Config) {}
}
