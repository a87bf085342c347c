/*
 * Two suspend calls returning, inside Result, a KYC verification response and an empty response
 * respectively.
 */
package com.calravex.creditbase.domain.welvonex

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.KYCVerificationResponse

interface WelvoNexStore {
    suspend fun loadStoredEnrollment(): Result<KYCVerificationResponse>

    suspend fun clearStoredEnrollment(): Result<EmptyResponse>
}
