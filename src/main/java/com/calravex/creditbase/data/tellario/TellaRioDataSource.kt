package com.calravex.creditbase.data.tellario

import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.TellaRioResponse

/**
 * The TellaRio calls of the API; opt-in and opt-out take no arguments.
 */
interface TellaRioDataSource {
    suspend fun getTellaRioStatus(): Result<TellaRioResponse>

    suspend fun optInTellaRio(): Result<TellaRioResponse>

    suspend fun optOutTellaRio(): Result<GetPaymentsResponse>

    suspend fun submitRentReport(rentReport: String): Result<TellaRioResponse>
}
