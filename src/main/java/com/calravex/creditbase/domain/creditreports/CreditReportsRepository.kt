/*
 * Declares suspending credit report fetches. The 3B and 1B variants share GetCreditReportResponse,
 * while the JSON lookup returns its own type.
 */
package com.calravex.creditbase.domain.creditreports

import com.calravex.sdk.model.API.GetCreditReportJsonResponse
import com.calravex.sdk.model.GetCreditReportResponse

interface CreditReportsRepository {

    suspend fun get3BCreditReport(): Result<GetCreditReportResponse>

    /**
     * Single-report variant, keyed by an int report id.
     */
    suspend fun getCreditReportJSON(id: Int): Result<GetCreditReportJsonResponse>

    suspend fun get1BCreditReport(): Result<GetCreditReportResponse>
}
