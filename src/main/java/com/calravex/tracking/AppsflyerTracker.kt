/*
 * Sends user identity and named events with property maps to the AppsFlyer SDK, and logs each
 * event's outcome through a request listener. Instances come from the companion's getInstance,
 * which records the given Context in the companion before delegating to SingletonHolder. Inside
 * the class, though, the instance methods read the constructor's own context property, which takes
 * precedence over the companion field.
 */
package com.calravex.tracking

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.calravex.util.SingletonHolder
import com.calravex.util.getUserID

class AppsflyerTracker(private val context: Context) {
    companion object : SingletonHolder<AppsflyerTracker, Context>(::AppsflyerTracker) {

        lateinit var context: Context

        override fun getInstance(arg: Context): AppsflyerTracker {
            context = arg
            return super.getInstance(arg)
        }
    }

    fun identifyUser() {
        val userID = getUserID(context)

        // Only a non-null user ID is sent; with none, nothing is reported to AppsFlyer.
        if (userID != null) {
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userID, context)
        }
    }

    fun logEvent2(event: String, map: HashMap<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, event, map, EventRequestListener(event, map))
    }

    fun logEventMap(event: String, map: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(context, event, map, MapEventRequestListener(event, map))
    }

    /**
     * Both listeners only write to the debug log: a failure logs the error code and description,
     * and a success logs the event name directly followed by the map's toString.
     */
    private class EventRequestListener(private val event: String, private val map: HashMap<String, Any>) : AppsFlyerRequestListener {
        override fun onError(errorCode: Int, errorDesc: String) {
            Log.d("AppsflyerTracker", "Event failed to be sent:\n"
                + "Error code: " + errorCode + "\n"
                + "Error description: " + errorDesc)
        }

        override fun onSuccess() {
            Log.d("AppsflyerTracker", event + map.toString())
        }
    }

    private class MapEventRequestListener(private val event: String, private val map: Map<String, Any?>) : AppsFlyerRequestListener {
        override fun onError(errorCode: Int, errorDesc: String) {
            Log.d("AppsflyerTracker", "Event failed to be sent:\n"
                + "Error code: " + errorCode + "\n"
                + "Error description: " + errorDesc)
        }

        override fun onSuccess() {
            Log.d("AppsflyerTracker", event + map.toString())
        }
    }
}
