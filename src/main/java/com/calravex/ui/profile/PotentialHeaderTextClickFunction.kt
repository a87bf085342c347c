/*
 * Wraps a bound OverviewRedesignViewModel so that a one-argument callback can pass a header string
 * straight to onPotentialHeaderTextClicked.
 */
package com.calravex.ui.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onPotentialHeaderTextClicked].
 */
internal class PotentialHeaderTextClickFunction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, OverviewRedesignViewModel::class.java, "onPotentialHeaderTextClicked", "onPotentialHeaderTextClicked(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {

    /**
     * The string is forwarded as given, with no checks or changes.
     */
    override fun invoke(p0: String) {
        this@PotentialHeaderTextClickFunction.forwardHeaderTextClick(p0)
    }

    fun forwardHeaderTextClick(p0: String) {
        (receiver as OverviewRedesignViewModel).onPotentialHeaderTextClicked(p0)
    }
}
