/*
 * Wraps a bound OverviewRedesignViewModel as a no-argument callback that calls its
 * onPotentialNoDataClicked handler.
 */
package com.calravex.ui.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onPotentialNoDataClicked].
 */
internal class PotentialNoDataFunction(receiver: Any) :
    FunctionReferenceImpl(0, receiver, OverviewRedesignViewModel::class.java, "onPotentialNoDataClicked", "onPotentialNoDataClicked()V", 0),
    Function0<Any?> {

    override fun invoke() {
        this@PotentialNoDataFunction.forwardNoDataClick()
    }

    /**
     * The unchecked cast throws ClassCastException for any other receiver type.
     */
    fun forwardNoDataClick() {
        (receiver as OverviewRedesignViewModel).onPotentialNoDataClicked()
    }
}
