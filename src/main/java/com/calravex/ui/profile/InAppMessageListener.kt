/*
 * Connects Braze in-app message events to analytics. On a click, a "ref" query parameter in the
 * message URI is saved as the referral code in preferences and as a user property. A click event
 * is then always tracked, and the listener's default result is returned. When a message view
 * opens, a pop-up view event is tracked after the default handling.
 */
package com.calravex.ui.profile

import android.net.Uri
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.braze.ui.support.getQueryParameters
import com.calravex.util.CSPreferences
import app.analytics.events.ClickEvent2
import app.analytics.events.ViewPopUpEvent
import analytics.AnalyticsComposer

internal class InAppMessageListener(
    private val analyticsComposer: AnalyticsComposer
) : IInAppMessageManagerListener {

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {

        // A missing URI, query map or ref value skips the storing but not the click tracking
        // below.
        inAppMessage.uri?.let {
            val queryParameters = it.getQueryParameters()
            val reference = queryParameters?.get("ref")
            if (reference != null) {
                CSPreferences.setRefCode(reference)
                analyticsComposer.setUserProperty("Ref Code", reference)
            }
        }
        analyticsComposer.track(ClickEvent2("IAM", "", "Not Applicable"))
        return super.onInAppMessageClicked(inAppMessage)
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        analyticsComposer.track(ViewPopUpEvent("", "Braze in app", "Not Applicable"))
    }
}
