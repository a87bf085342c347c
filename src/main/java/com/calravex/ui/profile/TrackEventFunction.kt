package com.calravex.ui.profile

import callbacks.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [OverviewRedesignViewModel.onTrackEvent].
 */
internal class TrackEventFunction(receiver: Any) :
    FunctionReferenceImpl(3, receiver, OverviewRedesignViewModel::class.java, "onTrackEvent", "onTrackEvent(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V", 0),
    TriFunction<String, String, Map<String, String>?, Any?> {

    override fun invoke(p0: String, p1: String, p2: Map<String, String>?) {
        this@TrackEventFunction.forwardTrackEvent(p0, p1, p2)
    }

    /**
     * The third argument may be null and is passed through as is; a receiver that is not an
     * OverviewRedesignViewModel makes the cast throw.
     */
    fun forwardTrackEvent(p0: String, p1: String, p2: Map<String, String>?) {
        (receiver as OverviewRedesignViewModel).trackEvent(p0, p1, p2)
    }
}
