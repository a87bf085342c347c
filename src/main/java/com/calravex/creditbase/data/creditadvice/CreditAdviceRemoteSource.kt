/*
 * Suspends to fetch a credit advice plan, carrying success or failure in Result.
 */
package com.calravex.creditbase.data.creditadvice

import com.calravex.sdk.model.API.CreditAdvicePlan

interface CreditAdviceRemoteSource {
    suspend fun fetchCreditAdvice(): Result<CreditAdvicePlan>
}
