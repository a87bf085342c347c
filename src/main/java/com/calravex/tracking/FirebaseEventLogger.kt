/*
 * Sends bare named events to Firebase Analytics, built from the application context instead of the
 * injected one.
 */
package com.calravex.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseEventLogger @Inject constructor(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun logEvent(event: String) {
        analytics.logEvent(event, null)
    }
}
