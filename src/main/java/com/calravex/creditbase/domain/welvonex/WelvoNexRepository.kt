package com.calravex.creditbase.domain.welvonex

import app.wrapper.CashCardState
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.CallBack
import io.reactivex.Single
import network.error.ErrorDetails

interface WelvoNexRepository {
    /* Enroll the user */
    suspend fun enroll(callback: CallBack.BankingEnrollCallback?)

    suspend fun enrollWithConsent(
        consentGiven: Boolean,
        consentText: String?,
        callback: CallBack.BankingEnrollCallback?,
    )

    /* Cancel the users enrollment */
    suspend fun cancelEnrollment(): Result<EmptyResponse>

    /* Loads the users enrollment status */
    suspend fun fetchEnrollmentStatus()

    /* Observes the users enrollment status */
    fun observeStatus(): Single<CashCardState<CashProfileInfo, ErrorDetails>>

    fun observeEnrollment(): Single<CashCardState<Void, ErrorDetails>>
}
