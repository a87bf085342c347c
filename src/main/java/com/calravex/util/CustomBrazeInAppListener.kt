/*
 * Reports each opened in-app message to analytics as a "View Pop Up" screen event, after the
 * default handling has run.
 */
package com.calravex.util

import android.view.View
import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import java.util.HashMap

class CustomBrazeInAppListener(val analyticsComposer: AnalyticsComposer) : IInAppMessageManagerListener {
    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        val analyticParameters = HashMap<String, String>()
        analyticParameters["Pop Up Name"] = "Braze in app"
        // Campaign name and variation come from the message extras and are added only when
        // present, so missing keys are left out rather than sent empty.
        inAppMessage.extras["Braze Campaign Name"]?.let {
            analyticParameters["Braze Campaign Name"] = it
        }
        inAppMessage.extras["Braze Variation"]?.let {
            analyticParameters["Braze Variation"] = it
        }

        analyticsComposer.track(ScreenEvent("", "View Pop Up", analyticParameters))
    }
}
