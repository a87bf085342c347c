/*
 * Wraps a presenter as a no-argument callback whose invoke calls
 * onBuilder2ModuleViewStatementClick on the stored receiver.
 */
package com.calravex.ui.cash.dashboard.account

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class CashDashboardAccountBuilder2ViewStatementReference (receiver: Any?) :
    FunctionReferenceImpl(0, receiver, CashDashboardAccountPresenter::class.java, "onBuilder2ModuleViewStatementClick", "onBuilder2ModuleViewStatementClick()V", 0
    ), Function0<Unit> {

    /**
     * Casting throws ClassCastException when the receiver is not a CashDashboardAccountPresenter.
     */
    override fun invoke() {
        (this.receiver as CashDashboardAccountPresenter)
            .onBuilder2ModuleViewStatementClick()
    }
}
