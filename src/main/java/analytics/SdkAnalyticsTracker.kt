/*
 * Routes each kind of analytics call to its own tracking backend, looking up the Appsflyer,
 * Optimizely and Braze trackers from the application instance on every call rather than holding
 * them.
 */
package analytics

import com.braze.models.outgoing.BrazeProperties
import com.calravex.CalraVexApplication
import com.calravex.tracking.AnalyticsManager
import com.calravex.tracking.AppsflyerTracker
import com.calravex.tracking.BrazeTracker
import com.calravex.tracking.OptimizelyTracker

object SdkAnalyticsTracker : AnalyticsListener {
    override fun logEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        // Hands on a HashMap copy built from the map, not the caller's own instance.
        AnalyticsManager.trackCustomEvent(eventName, HashMap(propertyMap))
    }

    override fun logThirdPartyEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        AppsflyerTracker.getInstance(CalraVexApplication.getInstance()).logEventMap(eventName, propertyMap)
    }

    override fun logOptInEvent(eventName: String, value: Boolean) {
        OptimizelyTracker.getInstance(CalraVexApplication.getInstance()).trackEvent(eventName, value)
    }

    override fun logPageView(eventName: String, propertyMap: MutableMap<String, Any>) {
        // Page views without a non-empty "Page Name" entry are dropped; a present value that is
        // not a CharSequence makes this cast throw.
        val pageName = propertyMap["Page Name"] as CharSequence?
        if (!pageName.isNullOrEmpty()) {
            AnalyticsManager.trackPageView(CalraVexApplication.getInstance(), propertyMap)
        }
    }

    override fun logBrazeEvent(eventName: String, properties: BrazeProperties?) {
        BrazeTracker.getInstance(CalraVexApplication.getInstance()).logCustomEvent(eventName, properties)
    }
}
