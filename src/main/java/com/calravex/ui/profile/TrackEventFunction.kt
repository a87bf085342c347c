/*
 * Adapts a bound OverviewRedesignViewModel to a three-argument TriFunction that forwards an event
 * name, a page name and an optional map for tracking.
 */
package com.calravex.ui.profile

import callbacks.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onTrackEvent].
 */
internal class TrackEventFunction(receiver: Any) :
    FunctionReferenceImpl(3, receiver, OverviewRedesignViewModel::class.java, "onTrackEvent", "onTrackEvent(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V", 0),
    TriFunction<String, String, Map<String, String>?, Any?> {

    /**
     * A null map is allowed and is passed through unchanged.
     */
    override fun invoke(eventName: String, pageName: String, map: Map<String, String>?) {
        this@TrackEventFunction.forwardTrackEvent(eventName, pageName, map)
    }

    /**
     * Calls the receiver's trackEvent with the three arguments in the same order.
     */
    fun forwardTrackEvent(eventName: String, pageName: String, map: Map<String, String>?) {
        (receiver as OverviewRedesignViewModel).trackEvent(eventName, pageName, map)
    }
}
