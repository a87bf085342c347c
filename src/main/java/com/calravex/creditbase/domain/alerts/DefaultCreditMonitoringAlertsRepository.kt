/*
 * Returns one credit monitoring alert by id, first from an in-memory map and otherwise from the
 * rest client, whose callback API is turned into a suspend call. AlertDetailCallback resumes the
 * suspended coroutine with a Success or Error result. fetchAlerts then stores each success in the
 * map.
 */
package com.calravex.creditbase.domain.alerts

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class DefaultCreditMonitoringAlertsRepository @Inject constructor(
    private val restClient: RestClient,
) : AlertsRepository {

    /**
     * Entries are added only after a successful fetch and are never removed here, so a cached
     * alert is returned without a network call from then on.
     */
    private val alertCache = mutableMapOf<Long, CreditMonitoringAlert>()

    override suspend fun fetchAlerts(id: Long): HTTPRestClient.Result<CreditMonitoringAlert> {
        alertCache[id]?.let {
            return HTTPRestClient.Result.Success(it)
        }

        return try {
            suspendCoroutine { continuation ->
                restClient.getCreditMonitoringAlertDetail(id, AlertDetailCallback(continuation))
            }.also { result ->
                if (result is HTTPRestClient.Result.Success) {
                    // The key is the id of the returned alert, not the requested id, so a later
                    // call hits the cache only when the two match.
                    alertCache[result.data.id] = result.data
                }
            }
        } catch (t: Exception) {
            // Any exception thrown while suspending or resuming becomes a generic ServerError, so
            // the caller cannot tell its cause.
            HTTPRestClient.Result.Error(ServerError())
        }
    }

    private class AlertDetailCallback(
        private val continuation: Continuation<HTTPRestClient.Result<CreditMonitoringAlert>>,
    ) : CallBack.CreditAlertDetailCallback {
        override fun onResponse(
            creditMonitoringAlertGroup: CreditMonitoringAlert?,
            error: ServerError?,
        ) {
            // A non-null alert wins even when an error is also supplied; with both null a generic
            // ServerError is used, so the continuation is always resumed.
            when {
                creditMonitoringAlertGroup != null -> {
                    continuation.resume(HTTPRestClient.Result.Success(creditMonitoringAlertGroup))
                }

                error != null -> {
                    continuation.resume(HTTPRestClient.Result.Error(error))
                }

                else -> {
                    continuation.resume(HTTPRestClient.Result.Error(ServerError()))
                }
            }
        }
    }
}
