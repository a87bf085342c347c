/*
 * Gathers alerts and notifications from an in-memory cache and the network, and marks them viewed
 * both locally and on the server. The full notification list comes from the cache when it holds a
 * value; otherwise it is fetched once and the result is written back. The quarterly-report lookup
 * reads only what the last time-sensitive fetch stored. Callback-based client calls become suspend
 * functions by resuming the coroutine from the callback.
 */
package com.calravex.creditbase.data.alert

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AlertType
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.model.Notification
import com.calravex.sdk.model.UnhandledNotification
import com.calravex.sdk.model.getAlertType
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.RestClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class AlertRepository @Inject constructor(private val restClient: RestClient,
                      private val credentialsDataStore: UserPreferences,
                      private val alertMemoryDataSource: NotificationsCache,
                      private val alertNetworkDataSource: AlertNetworkDataSource) {

    /**
     * Filled only by getTimeSensitiveAlerts and emptied by clear, so getQuarterlyReport returns
     * null until that fetch has run.
     */
    private var timeSensitiveAlerts = emptyList<Notification>()

    // Only time-sensitive notifications with these codes are kept
    private val alertCodes = listOf(
        "CUS_CATCH_ME_PAST_DUE", "CUS_CATCH_ME_CURRENT",
        "CUS_CATCH_ME_PAST_DUE_30_DAYS", "CUS_CATCH_ME_PAST_DUE_60_DAYS", "CUS_CATCH_ME_PAST_DUE_90_DAYS",
        "CUS_QUARTERLY_REPORT"
    )

    /**
     * Bridges the callback API to a coroutine: success is judged only by the absence of a server
     * error, whatever the response holds.
     */
    private class MarkAlertViewedCallback(private val continuation: Continuation<Boolean>): CallBack.AlertViewedCallback {
        override fun onResponse(
            response: AlertViewedResponse?,
            serverError: ServerError?
        ) {
            if (serverError == null) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }
    }

    private suspend fun markCreditAlertViewed(id: Long) = suspendCoroutine<Boolean> { continuation ->
        restClient.creditAlertViewed(id, MarkAlertViewedCallback(continuation))
    }

    /** The first page of credit monitoring alerts; a failed fetch gives an empty list. */
    suspend fun getCreditMonitoringAlerts(): List<CreditMonitoringAlert> = suspendCoroutine { continuation ->
        restClient.getCreditMonitoringAlerts(1) { creditAlerts, _, _ -> continuation.resume(creditAlerts.orEmpty()) }
    }

    suspend fun getAllNotifications(): List<Notification> {
        // Any cache read without a value falls through to the network.
        val cachedAlerts = alertMemoryDataSource.getNotifications().getOrNull()
        if (cachedAlerts != null) return cachedAlerts
        val result = alertNetworkDataSource.getAllNotifications()
        // The whole Result, a failure included, goes to the cache before the list is unwrapped.
        alertMemoryDataSource.storeResult(result)
        return result.getOrNull() ?: emptyList()
    }

    suspend fun getNotificationDetails(id: Long) =
        restClient.getCalraVexClient().getCreditMonitoringNotificationDetails(restClient.apiVersion,
            credentialsDataStore.ssn, credentialsDataStore.email2, id).body()

    fun getQuarterlyReport(): Notification? {
        return timeSensitiveAlerts.firstOrNull { it.getAlertType() == AlertType.QUARTERLY_REPORT }
    }

    suspend fun getTimeSensitiveAlerts(): List<Notification> {
        // A failed fetch or a missing list becomes empty and overwrites the earlier set; codes
        // CUS_CATCH_ME_CURRENT plus one unlisted code leave a single notification.
        timeSensitiveAlerts = (restClient.getAllTimeSensitiveNotifications().getOrNull()?.notifications?: emptyList())
            .filter { alertCodes.contains(it.alertCode) }
        return timeSensitiveAlerts
    }

    fun clear() {
        alertMemoryDataSource.clear()
        timeSensitiveAlerts = emptyList()
    }

    /**
     * Only flags cached notifications as viewed; unlike clear it keeps them and the time-sensitive
     * list.
     */
    fun clearAlertMemory() = alertMemoryDataSource.markAllViewed()

    suspend fun markCustomAlertViewed(id: Long) = restClient.markCustomNotificationViewed(id).isSuccess

    suspend fun markAlertViewed(notification: Notifiable): Boolean {
        // Marked locally first, so the cache shows it viewed even when the server call fails or
        // false is returned.
        alertMemoryDataSource.markViewed(notification.id)
        return when (notification) {
            UnhandledNotification -> false
            is CreditMonitoringAlert -> {
                markCreditAlertViewed(notification.id)
            }

            is Notification -> {
                markCustomAlertViewed(notification.id)
            }
            // Notifiable is open; any other kind is only marked locally, like an unhandled one.
            else -> false
        }
    }

    fun markAlertViewedLocally(id: Long) {
        alertMemoryDataSource.markViewed(id)
    }
}
