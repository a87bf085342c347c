/*
 * Sends subscription plan changes and tracking audit events to the account API, with each call
 * keyed by the ssn and email2 stored in UserPreferences. The three update methods each build an
 * UpdateSubscriptionRequest with a fixed action and change window. They pass it through
 * restClient.safeCall, turn the outcome into a Kotlin Result, and ask the Fetcher to reload user
 * data when the call succeeds. Only an upgrade whose change window is "NOW" also calls
 * refreshDorbeRa and checkHasCreditReports afterwards. The two logging methods drop the call
 * outcome, so callers get nothing back.
 */
package com.calravex.creditbase.data.subscriptions

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.TrackingAttributes
import com.calravex.sdk.model.API.TrackingAuditEventAttributes
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.UpdateSubscriptionRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import providers.LocalUserProvider
import javax.inject.Inject

class ManagePlusSubscriptionDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
    private val localUserProvider: LocalUserProvider,
) {

    /**
     * Fetches with the cache turned off, using the stored credentials. The !! on ssn throws when
     * no ssn is stored, and upgradeSubscription only reaches this after a successful upgrade.
     */
    private suspend fun refreshDorbeRa() {
        restClient.getDorbeRaSuspend(
            /* useCache = */ false,
            credentialsDataStore.ssn!!,
            credentialsDataStore.email2,
            null
        )
    }

    /* ── Util ───────────────────────────────────────────────────────────── */
    private fun getCurrentServiceId(): String? =
        localUserProvider.currentUser?.premiumPlanInfo?.serviceId

    /** Change plan for the same membership level */
    suspend fun changeSubscription(newPlan: String): Result<DefaultMessageResponse> {
        // A same-level change takes effect on the bill date, and the bundle, price and token
        // fields are left out of the request.
        val body = UpdateSubscriptionRequest(
            action = "PLAN_CHANGE_SAME_LEVEL",
            changeWindow = "BILL_DATE",
            subscriptionPlan = newPlan
        )

        return restClient
            .safeCall {
                restClient.getCalraVexClient().updateSubscription(
                    restClient.apiVersion,
                    credentialsDataStore.ssn,
                    credentialsDataStore.email2,
                    body
                )
            }
            .toKtResult()
            .onSuccess {
                // The fetch runs only on success, and its result is ignored because onSuccess
                // returns the original update Result. Since onSuccess is inline, an exception
                // thrown by fetch leaves this method instead of becoming a failure Result.
                getUserAPI.fetch()
            }
    }

    /** Downgrade at end of current term */
    suspend fun downgradeSubscription(newPlan: String): Result<DefaultMessageResponse> {
        // Unlike changeSubscription, the window is TERM_END, so the new plan is requested for the
        // end of the current term.
        val body = UpdateSubscriptionRequest(
            action = "DOWNGRADE",
            changeWindow = "TERM_END",
            subscriptionPlan = newPlan
        )

        return restClient.safeCall {
            restClient.getCalraVexClient().updateSubscription(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                body
            )
        }
            .toKtResult()
            .onSuccess {
                getUserAPI.fetch()
            }
    }

    /**
     * The event name comes from the caller. The plan is the current user's serviceId, or null when
     * there is no user or no premium plan info. The safeCall outcome is discarded.
     */
    suspend fun logSlapiTrackingEvent(event: String, action: String) {
        restClient.safeCall {
            restClient.getCalraVexClient().postTrackingAuditEvent(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                event,
                TrackingAuditEventAttributes(
                    attributes = TrackingAttributes(
                        action = action,
                        plan = getCurrentServiceId()
                    )
                )
            )
        }
    }


    /**
     * Makes the same audit call as logSlapiTrackingEvent, but the event name is always
     * subscriptionChange.
     */
    suspend fun logSubscriptionCancelEvent(action: String) {
        restClient.safeCall {
            restClient.getCalraVexClient().postTrackingAuditEvent(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                "subscriptionChange",
                TrackingAuditEventAttributes(
                    attributes = TrackingAttributes(
                        action = action,
                        plan = getCurrentServiceId()
                    )
                )
            )
        }
    }

    /** Upgrade plan; "NOW" also buys the 3B credit report bundle */
    suspend fun upgradeSubscription(
        changeWindow: String,
        newPlan: String,
        reportPrice: Double?,
        recurlyToken: String?
    ): Result<DefaultMessageResponse> {

        // This is an exact, case-sensitive match, so only "NOW" adds the bundle fields and the
        // extra refresh after the update. For example, ("NOW", plan, 19.99, null) sends all three
        // bundle types with price 19.99 and billing false. ("BILL_DATE", plan, 19.99, "tok") sends
        // no bundle fields, price null and billing true.
        val isUpgradeNow = changeWindow == "NOW"

        // updateSubscriptionBilling follows the token alone, so a non-null recurlyToken sets it to true even
        // when changeWindow is not "NOW".
        val body = UpdateSubscriptionRequest(
            action = "UPGRADE",
            changeWindow = changeWindow,
            subscriptionPlan = newPlan,
            orderType = if (isUpgradeNow) "CREDIT_REPORT_BUNDLE" else null,
            productType = if (isUpgradeNow) "SINGLE_3B_CREDIT_REPORT_BUNDLE" else null,
            creditReportBundleOfferType = if (isUpgradeNow) "SINGLE_3B_CREDIT_REPORT_PREMIUM" else null,
            price = if (isUpgradeNow) reportPrice else null,
            recurlyToken = recurlyToken,
            updateSubscriptionBilling = recurlyToken != null
        )

        val call = restClient.safeCall {
            restClient.getCalraVexClient().updateSubscription(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                body
            )
        }.toKtResult()

        /** ดึงข้อมูลใหม่หลังอัปเดตสำเร็จ */
        return call.onSuccess {
            // 1) Refresh user data
            getUserAPI.fetch()

            // 2) ถ้าเป็น “Upgrade NOW” → refresh credit profile + check report
            if (changeWindow == "NOW") {
                // This runs after the user fetch. If no ssn is stored, refreshDorbeRa throws,
                // which skips checkHasCreditReports and leaves this method.
                refreshDorbeRa()
                restClient.checkHasCreditReports()
            }
        }
    }
}
