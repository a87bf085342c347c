/*
 * Fetches alerts in IDAlertChangeAddress's categories, passing delivered as 1, and stores them in
 * changeAddressAlerts.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertChangeAddress

suspend fun HTTPRestClient.loadChangeAddressAlerts(sessionId: String, sessionIdentifier: String?) {
    val types = IDAlertChangeAddress.getCategoriesArray()
    val delivered = 1
    // The field is assigned only after the suspending fetch returns.
    changeAddressAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
