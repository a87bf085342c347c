/*
 * Adapts the cash-enrollment network data source to WelvoNexStore: loading runs the address
 * verification request and clearing runs the enroll-later request, with each Result returned
 * unchanged.
 */
package com.calravex.creditbase.data.welvonex

import com.calravex.creditbase.domain.welvonex.WelvoNexStore
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.KYCVerificationResponse
import javax.inject.Inject

/**
 * Default implementation of [WelvoNexStore].
 */
class DefaultWelvoNexRepository @Inject constructor(
    private val networkDataSource: WelvoNexNetworkDataSource
) : WelvoNexStore {

    override suspend fun loadStoredEnrollment(): Result<KYCVerificationResponse> =
        networkDataSource.addressVerification()

    override suspend fun clearStoredEnrollment(): Result<EmptyResponse> =
        networkDataSource.enrollLater()
}
