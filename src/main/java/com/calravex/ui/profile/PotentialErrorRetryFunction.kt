/*
 * Wraps a bound OverviewRedesignViewModel as a no-argument callback that triggers its
 * onPotentialErrorRetryClicked handler.
 */
package com.calravex.ui.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onPotentialErrorRetryClicked].
 */
internal class PotentialErrorRetryFunction(receiver: Any) :
    FunctionReferenceImpl(0, receiver, OverviewRedesignViewModel::class.java, "onPotentialErrorRetryClicked", "onPotentialErrorRetryClicked()V", 0),
    Function0<Any?> {

    override fun invoke() {
        this@PotentialErrorRetryFunction.forwardRetryClick()
    }

    /**
     * The bound receiver must be an OverviewRedesignViewModel, and any other type throws
     * ClassCastException.
     */
    fun forwardRetryClick() {
        (receiver as OverviewRedesignViewModel).onPotentialErrorRetryClicked()
    }
}
