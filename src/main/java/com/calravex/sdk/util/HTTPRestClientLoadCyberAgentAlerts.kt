/*
 * Fetches alerts in IDAlertCyberAgent's categories, passing delivered as 1, and stores them.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.IDAlertCyberAgent

suspend fun HTTPRestClient.loadCyberAgentAlerts(sessionId: String, sessionIdentifier: String?) {
    val types = IDAlertCyberAgent.getCategoriesArray()
    val delivered = 1
    // The result lands in blackMarketPremiumAlerts, not a field named after cyber agent.
    blackMarketPremiumAlerts = getIDAlertsByCategorySuspend(delivered, types, sessionId, sessionIdentifier)
}
