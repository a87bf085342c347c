/*
 * Fetches alerts in IDAlertNonCreditInfo's categories, passing delivered as 1, and assigns the
 * result to nonCreditAlerts.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertNonCreditInfo

suspend fun HTTPRestClient.loadNonCreditAlerts(sessionId: String, sessionIdentifier: String?) {
    val types = IDAlertNonCreditInfo.getCategoriesArray()
    val delivered = 1
    nonCreditAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
