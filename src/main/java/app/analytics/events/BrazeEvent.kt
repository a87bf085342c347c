/*
 * Event carrying a name and optional Braze properties; the secondary constructor wraps a plain
 * name string in ResourceText.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.braze.models.outgoing.BrazeProperties

class BrazeEvent(
    override val eventName: ResourceText,
    val properties: BrazeProperties?
) : AnalyticsEvent {
    constructor(
        event: String,
        properties: BrazeProperties? = null
    ) : this(ResourceText(event), properties)
}
