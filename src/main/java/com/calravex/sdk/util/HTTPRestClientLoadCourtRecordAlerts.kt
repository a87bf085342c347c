/*
 * Fetches alerts in IDAlertCourtRecord's categories, passing delivered as 1, and assigns the
 * result to courtRecordAlerts.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertCourtRecord

suspend fun HTTPRestClient.loadCourtRecordAlerts(sessionId: String, sessionIdentifier: String?) {
    val types = IDAlertCourtRecord.getCategoriesArray()
    val delivered = 1
    courtRecordAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
