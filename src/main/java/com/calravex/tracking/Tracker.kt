/*
 * Static calls for the credit repair offer and for the video coach's playback and phone calls,
 * each a single pass-through to AnalyticsManager, with no state kept here.
 */
package com.calravex.tracking

import android.content.Context
import com.calravex.sdk.model.CreditRepair
import org.json.JSONObject

/**
 * Tracking of the video coach: its playback, its calls, and the credit repair offer it shows,
 * passed on to [AnalyticsManager].
 */
object Tracker {

    /**
     * A null pageName is sent as an empty string; the JSON, null included, is whatever
     * AnalyticsManager builds.
     */
    @JvmStatic
    fun buildCreditRepairTrackingData(
        context: Context,
        pageName: String?,
        repair: CreditRepair?,
        moduleName: String?,
        offerPosition: String?,
        rank: Int,
        containerName: String?,
        actionName: String?
    ): JSONObject? = AnalyticsManager.buildCreditRepairAnalyticsJson(
        context, pageName ?: "", repair, moduleName, offerPosition, rank, containerName, actionName
    )

    @JvmStatic
    fun trackCreditRepairClick(
        context: Context,
        pageName: String?,
        repair: CreditRepair?,
        moduleName: String?,
        offerPosition: String?,
        clickId: String?,
        rank: Int,
        moduleHeading: String?,
        actionName: String?
    ) = AnalyticsManager.trackCreditRepairApplyClick(
        context, pageName, repair, moduleName, offerPosition, clickId, rank, moduleHeading, actionName = actionName
    )

    @JvmStatic
    fun trackCreditRepairView(context: Context, pageName: String?, repair: CreditRepair?, moduleName: String?, offerPosition: String?) =
        AnalyticsManager.trackCreditRepairSeenOffer(pageName, repair, moduleName, offerPosition)

    /**
     * params is copied before "Page Name" is set, so the caller's map is unchanged and any "Page
     * Name" it held is replaced; the action is the event name.
     */
    @JvmStatic
    fun trackVideoAction(context: Context, pageName: String?, action: String, params: Map<String, Any>) =
        AnalyticsManager.trackCustomEvent(action, HashMap<String, Any?>(params).apply { put("Page Name", pageName) })

    /**
     * The seconds value is sent as given, under the same key as the event name.
     */
    @JvmStatic
    fun trackVideoDuration(context: Context, pageName: String?, videoUrl: String?, durationSeconds: Int) =
        AnalyticsManager.trackCustomEvent(
            "Video Duration",
            hashMapOf("Page Name" to pageName, "Video URL" to videoUrl, "Video Duration" to durationSeconds)
        )

    /**
     * The call is recorded as a page click whose click type is the label.
     */
    @JvmStatic
    fun trackPhoneCall(context: Context, pageName: String?, label: String?) =
        AnalyticsManager.trackPageClick(pageName, label)
}
