/*
 * Fetches alerts in IDAlertSexOffender's categories, passing delivered as 1, into
 * sexOffenderAlerts.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertSexOffender

suspend fun HTTPRestClient.loadSexOffenderAlerts(sessionId: String, sessionIdentifier: String?) {
    // Read as a property here, unlike the getCategoriesArray() calls.
    val types = IDAlertSexOffender.categoriesArray
    val delivered = 1
    sexOffenderAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
