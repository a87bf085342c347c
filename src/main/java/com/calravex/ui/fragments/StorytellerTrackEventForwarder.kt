/*
 * Forwards the event name and nullable attribute map to OverviewFragment.onTrackEvent, which is
 * the same target that OverviewTrackEventForwarder uses.
 */
package com.calravex.ui.fragments

internal class StorytellerTrackEventForwarder(private val receiver: OverviewFragment) : (String, Map<String, String?>?) -> Unit {
    override operator fun invoke(eventName: String, attributes: Map<String, String?>?) = receiver.onTrackEvent(eventName, attributes)
}
