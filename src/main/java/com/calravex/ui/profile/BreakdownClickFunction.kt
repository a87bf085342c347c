/*
 * Wraps a bound OverviewRedesignViewModel so that a one-argument click callback can forward a
 * possibly null CreditFactor to its breakdown handler.
 */
package com.calravex.ui.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onCreditFactorBreakdownClicked].
 */
internal class BreakdownClickFunction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, OverviewRedesignViewModel::class.java, "onCreditFactorBreakdownClicked", "onCreditFactorBreakdownClicked(Lcom/calravex/ui/profile/CreditFactor;)V", 0),
    Function1<CreditFactor?, Any?> {

    /**
     * Accepts null and passes it on unchanged, so null reaches the view model.
     */
    override fun invoke(factor: CreditFactor?) {
        this@BreakdownClickFunction.forwardBreakdownClick(factor)
    }

    /**
     * Throws ClassCastException if the bound receiver is not an OverviewRedesignViewModel.
     */
    fun forwardBreakdownClick(factor: CreditFactor?) {
        (receiver as OverviewRedesignViewModel).onCreditFactorBreakdownClicked(factor)
    }
}
