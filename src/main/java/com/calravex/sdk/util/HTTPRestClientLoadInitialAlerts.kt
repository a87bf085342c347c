/*
 * Delegates to loadInitialAlertsSuspend with null first, forwarding both session values.
 */
package com.calravex.sdk.util

suspend fun HTTPRestClient.loadInitialAlerts(sessionId: String, sessionIdentifier: String?) {
    loadInitialAlertsSuspend(null, sessionId, sessionIdentifier)
}
