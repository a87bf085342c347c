/*
 * Wraps GoalActionFragment.advertiserDisclosureTapped as a zero-argument function bound to the
 * given receiver.
 */
package com.calravex.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdvertiserDisclosureTappedReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, GoalActionFragment::class.java, "advertiserDisclosureTapped", "advertiserDisclosureTapped()V", 0), Function0<Any?> {
    /**
     * A receiver that is not a GoalActionFragment throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as GoalActionFragment).advertiserDisclosureTapped()
    }
}
