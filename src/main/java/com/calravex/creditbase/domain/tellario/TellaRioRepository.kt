package com.calravex.creditbase.domain.tellario

import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.model.UserTellaRioStatus

/**
 * The user's TellaRio account: enrolment, sign-in, the payments it reports, and the info and
 * navigation updates sent to it. The last response and payments are kept until [clear].
 */
interface TellaRioRepository {
    suspend fun enroll(): Result<UserTellaRioStatus>

    fun getTellaRioResponse(): TellaRioResponse?

    suspend fun authenticate(): Result<TellaRioResponse>

    suspend fun fetchPayments()

    suspend fun updateTellaRioInfo(): Result<Unit>

    suspend fun getPayments(): Result<GetPaymentsResponse>

    fun clear()

    suspend fun navigate(paymentOptInModel: String): Result<Unit>

    fun getCachedPayments(): GetPaymentsResponse?
}
