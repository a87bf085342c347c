/*
 * Wraps a presenter as a Boolean callback: invoke passes its flag straight to
 * onOpenCloseBuilder2ModuleBottomViews on the stored receiver.
 */
package com.calravex.ui.cash.dashboard.account

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class CashDashboardAccountBuilder2ModuleToggleReference (receiver: Any?) :
    FunctionReferenceImpl(1, receiver, CashDashboardAccountPresenter::class.java, "onOpenCloseBuilder2ModuleBottomViews", "onOpenCloseBuilder2ModuleBottomViews(Z)V", 0
    ), Function1<Boolean, Unit> {

    /**
     * The receiver must be a CashDashboardAccountPresenter, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as CashDashboardAccountPresenter)
            .onOpenCloseBuilder2ModuleBottomViews(p1)
    }
}
