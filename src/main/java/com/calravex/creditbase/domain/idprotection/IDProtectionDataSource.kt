/*
 * Fetches ID protection alerts and the details of one alert, and marks an alert as viewed. Each
 * method sends its request inside restClient.safeCall, using restClient.apiVersion and the ssn and
 * email2 values from credentialsDataStore. It then turns the outcome into a Kotlin Result with
 * toKtResult. The class keeps no state of its own, and the credentials are read inside the block
 * on every call, so each request uses whatever the preferences hold at that moment.
 */
package com.calravex.creditbase.domain.idprotection

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertNotificationResponse
import com.calravex.sdk.model.ViewedAlertRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class IDProtectionDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {
    suspend fun getIdProtectionAlerts(): Result<IDAlertNotificationResponse> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().getIdProtectionNotifications(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
            )
        }
        return result.toKtResult()
    }

    suspend fun getIdProtectionDetails(alertId: Long): Result<IDAlert> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().getIdProtectionDetails(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                alertID = alertId,
            )
        }
        return result.toKtResult()
    }

    /**
     *  Marks the alert as viewed.
     */
    suspend fun setIdAlertViewed(alertId: Long):  Result<AlertViewedResponse> {
        val result = restClient.safeCall {
            // The request body always carries true, so nothing here can mark an alert as not
            // viewed.
            restClient.getCalraVexClient().notificationsIdAlertViewed(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                alertID = alertId,
                body = ViewedAlertRequest(true)
            )
        }

        return result.toKtResult()
    }
}
