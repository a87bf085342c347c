package com.torsano.analytics

import android.view.View
import app.analytics.events.ModuleSeenEvent
import app.cashback.findActivity
import app.injection.AppComponent2
import app.tracking.ScreenNamed

/**
 * Reports that this view's module was seen, under the screen name of the activity showing it
 * (empty when that activity has none), with the given properties.
 */
fun View.trackView(moduleName: String, properties: Map<String, Any?>) {
    val screenName = (context.findActivity() as? ScreenNamed)?.getScreenName().orEmpty()
    AppComponent2.instance.getAnalyticsComposer().track(ModuleSeenEvent(screenName, moduleName, properties))
}
