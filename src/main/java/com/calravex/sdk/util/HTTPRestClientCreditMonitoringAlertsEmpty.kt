/*
 * Reports no alerts: two nulls and a false more-alerts flag, skipped when callback is null.
 */
package com.calravex.sdk.util

private class HTTPRestClientCreditMonitoringAlertsEmpty(
    private val callback: CallBack.AlertsCallback?
) {
    suspend fun invokeSuspend() {
        callback?.onResponse(null, null, false)
    }
}
