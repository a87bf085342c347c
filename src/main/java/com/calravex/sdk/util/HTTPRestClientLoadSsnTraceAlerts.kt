/*
 * Fetches alerts in IDAlertSSNTrace's categories, passing delivered as 1, and assigns the result
 * to ssnTraceAlerts.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertSSNTrace

suspend fun HTTPRestClient.loadSsnTraceAlerts(sessionId: String, sessionIdentifier: String?) {
    val types = IDAlertSSNTrace.getCategoriesArray()
    val delivered = 1
    ssnTraceAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
