/*
 * Wraps a bound OverviewRedesignViewModel so that a one-argument callback can forward a non-null
 * CreditFactor to onPotentialCreditFactorBreakdownClicked.
 */
package com.calravex.ui.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onPotentialCreditFactorBreakdownClicked].
 */
internal class PotentialBreakdownClickFunction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, OverviewRedesignViewModel::class.java, "onPotentialCreditFactorBreakdownClicked", "onPotentialCreditFactorBreakdownClicked(Lcom/calravex/ui/profile/CreditFactor;)V", 0),
    Function1<CreditFactor, Any?> {

    /**
     * Delegates to forwardPotentialBreakdownClick, which makes the actual call.
     */
    override fun invoke(p0: CreditFactor) {
        this@PotentialBreakdownClickFunction.forwardPotentialBreakdownClick(p0)
    }

    /**
     * The cast fails with ClassCastException if the receiver is not an OverviewRedesignViewModel.
     */
    fun forwardPotentialBreakdownClick(p0: CreditFactor) {
        (receiver as OverviewRedesignViewModel).onPotentialCreditFactorBreakdownClicked(p0)
    }
}
