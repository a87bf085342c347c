/*
 * Turns page views and clicks into ScreenEvent objects and passes them to the injected
 * AnalyticsComposer. Both public methods go through one private sender, which adds the action name
 * and an optional property map.
 */
package app.tellario

import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import javax.inject.Inject

class AnalyticsPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer) : BasePresenter<PresenterHolder>() {

    private fun sendEvent(action: String, screenName: String, properties: Map<String, Any>?) {
        analyticsComposer.track(
            ScreenEvent(
                screenName,
                action,
                properties ?: emptyMap<String, Any>()
            )
        )
    }

    fun trackPageView(pageName: String) {
        // Page views carry no properties, so the sender substitutes an empty map for the null.
        sendEvent("View Page", pageName, null)
    }

    fun trackClick(pageName: String, clickType: String) {
        sendEvent(
            "Click",
            pageName,
            mapOf("Click Type" to clickType)
        )
    }
}
