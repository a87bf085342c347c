/*
 * Declares one suspending fetch of credit monitoring alerts for a numeric id, wrapped in
 * HTTPRestClient.Result.
 */
package com.calravex.creditbase.domain.alerts

import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.util.HTTPRestClient

interface AlertsRepository {
    suspend fun fetchAlerts(id: Long): HTTPRestClient.Result<CreditMonitoringAlert>
}
