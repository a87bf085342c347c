/*
 * Sends a successful page's alert items and hasMoreIDAlerts to the callback. With a null callback,
 * nothing runs, including the cast.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertResponse

internal fun HTTPRestClient.notifyIDAlertsResponse(
    callback: CallBack.AlertsCallback?,
    result: HTTPRestClient.Result<IDAlertResponse>
) {
    callback?.onResponse(
        null, (result as HTTPRestClient.Result.Success).data.items,
        hasMoreIDAlerts
    )
}
