package com.calravex.creditbase.data.creditreports

import com.calravex.sdk.model.PurchasedCreditReportsResponse

interface CreditReportsRemoteSource {

    /**
     * Kotlin suspend form: the result is delivered when the call completes.
     */
    suspend fun fetchCreditReports(): Result<PurchasedCreditReportsResponse>
}
