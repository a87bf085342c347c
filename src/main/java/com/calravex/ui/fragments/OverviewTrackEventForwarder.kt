/*
 * Lets OverviewFragment.onTrackEvent be passed as a function value, forwarding the event name and
 * the nullable attribute map unchanged.
 */
package com.calravex.ui.fragments

internal class OverviewTrackEventForwarder(private val receiver: OverviewFragment) : (String, Map<String, String?>?) -> Unit {
    override operator fun invoke(eventName: String, attributes: Map<String, String?>?) = receiver.onTrackEvent(eventName, attributes)
}
