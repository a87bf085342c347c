/*
 * Gives the callback the items of a successful credit-monitoring alerts result, together with the
 * client's hasMoreCMAlerts flag.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.CreditMonitoringAlertResponse

private class HTTPRestClientCreditMonitoringAlertsSuccess(
    private val callback: CallBack.AlertsCallback?,
    private val result: HTTPRestClient.Result<CreditMonitoringAlertResponse>,
    private val client: HTTPRestClient
) {
    suspend fun invokeSuspend() {
        // result must be a Success; any other Result makes the cast throw.
        callback?.onResponse(
            (result as HTTPRestClient.Result.Success).data.items,
            null,
            client.hasMoreCMAlerts
        )
    }
}
