/*
 * Reports conversion events to an Optimizely client taken from TestingManager, keyed by the
 * logged-in user's ID or a stored device experiment key. trackEvent reads the companion context
 * that getInstance sets, while the init block uses the constructor argument.
 */
package com.calravex.tracking

import android.content.Context
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import com.calravex.util.SingletonHolder
import com.calravex.util.TestingManager
import com.calravex.util.getOptimizelyProductOffer
import com.optimizely.ab.android.sdk.OptimizelyClient

class OptimizelyTracker private constructor(context: Context){
    companion object : SingletonHolder<OptimizelyTracker, Context>(::OptimizelyTracker) {

        lateinit var context: Context

        override fun getInstance(arg: Context): OptimizelyTracker {
            context = arg
            return super.getInstance(arg)
        }
    }

    private var optimizelyClient: OptimizelyClient?


    init {
        optimizelyClient = TestingManager.getInstance(context).optimizelyClient
    }

    fun trackClick(clickType: String) {
        trackEvent("Click $clickType")
    }

    fun trackProductOfferClick(productOffer: String) {
        trackEvent("Click ${getOptimizelyProductOffer(productOffer)}")
    }

    fun trackEvent(event: String, useDeviceKey: Boolean = false) {
        var key: String? = CSPreferences.getDeviceExperimentKey()
        // Example: user u1 and device key d9 give u1; logged out gives d9; useDeviceKey true
        // always gives d9. With no key at all, nothing is tracked.
        if (!useDeviceKey) {
            key = HTTPRestClient.getInstance(context).currentUser?.userId ?: key
        }
        key?.also {
            optimizelyClient?.track(event, it, TestingManager.getInstance(context).attributes)
        }
    }
}
