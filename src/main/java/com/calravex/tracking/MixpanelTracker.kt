/*
 * Wraps an injected Mixpanel client for identifying users, resetting identity and sending events.
 * identify acts only when the REST client reports a login or an explicit id is passed. reset
 * flushes pending events before clearing identity and then re-identifies with the device
 * experiment key.
 */
package com.calravex.tracking

import android.content.Context
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import com.calravex.util.getUserID
import com.calravex.util.toJsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import javax.inject.Inject

class MixpanelTracker @Inject constructor(
    private val context: Context,
    private val mixpanel: MixpanelAPI
) {

    fun flush() {
        mixpanel.flush()
    }

    fun identify(userId: String? = null) {
        if (HTTPRestClient.getInstance(context).isLoggedIn() || userId != null) {
            // An explicit id wins over the stored user id, and if both are null nothing is
            // identified.
            val id = userId ?: getUserID(context)
            id?.let {
                mixpanel.identify(it)
                val peopleProperties = mixpanel.people

                peopleProperties.set("mp_name_tag", it)
                peopleProperties.set("User Token", it)
            }
        }
    }

    fun reset() {
        mixpanel.flush()
        mixpanel.reset()
        mixpanel.identify(
            CSPreferences.getDeviceExperimentKey()
        )
    }

    @Throws(JSONException::class)
    fun trackEvent(eventName: String?, properties: Map<String, Any?>?) {
        val allProperties = properties?.toMutableMap() ?: mutableMapOf()
        // Overwrites any caller-supplied Operating System entry.
        allProperties["Operating System"] = "Android"

        val json = allProperties.toJsonObject()
        mixpanel.track(eventName, json)
    }
}
