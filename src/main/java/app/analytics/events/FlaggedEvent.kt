package app.analytics.events

import app.cashback.ResourceText

// An event that carries a non-persisted flag.
class FlaggedEvent(override val eventName: ResourceText, private var flag: Boolean) : 
    AnalyticsEvent {

    /**
     * The flag starts as false when only an event name is given.
     */
    constructor(event: String, flag: Boolean = false) : this(ResourceText(event), flag)

    fun isFlag() = flag
}
