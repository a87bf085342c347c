/*
 * Fans each analytics call out to the sender list in list order, handing every sender the same
 * event name and the same map instance, so a change one sender makes to the map is seen by the
 * senders after it.
 */
package analytics

import com.braze.models.outgoing.BrazeProperties

/**
 * Forwards every analytics call to each of the given senders.
 */
class AnalyticsBroadcaster(private val senderList: List<AnalyticsListener>) : AnalyticsListener {

    override fun logEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        // An exception thrown by one sender ends the loop, so the senders after it miss that
        // event.
        for (sender in senderList) {
            sender.logEvent(eventName, propertyMap)
        }
    }

    override fun logThirdPartyEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        for (sender in senderList) {
            sender.logThirdPartyEvent(eventName, propertyMap)
        }
    }

    override fun logOptInEvent(eventName: String, value: Boolean) {
        for (sender in senderList) {
            sender.logOptInEvent(eventName, value)
        }
    }

    override fun logPageView(eventName: String, propertyMap: MutableMap<String, Any>) {
        for (sender in senderList) {
            sender.logPageView(eventName, propertyMap)
        }
    }

    override fun logBrazeEvent(eventName: String, properties: BrazeProperties?) {
        for (sender in senderList) {
            sender.logBrazeEvent(eventName, properties)
        }
    }
}
