/*
 * Handles secured card enrollment by sending the opt-in acknowledgement over the network and
 * updating the session's cached cash profile.
 */
package com.calravex.ui.cash.valnerex.enrollment

import app.cashback.mapResponse
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.SecureCard
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import state.UserState as SessionManager
import response.ApiResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single

class ValneRexEnrollmentInteractor (private val networkInteractor: ValneRexNetworkInteractor,
                                         private val sessionManager: SessionManager) {

    // Stores a copy of the cached profile with its secured card flagged as active
    internal fun updateSecuredCardProfile() {
        // With no cached profile the copy is null, and a profile without a secured card keeps
        // securedCard as null.
        val cashInfo: CashProfileInfo? = sessionManager.cashProfileInfo?.copy(
            securedCard = sessionManager.cashProfileInfo?.securedCard?.copy(optedIn = true)
        )
        // Writes back even when the copy is null, so a missing profile stays missing.
        sessionManager.cashProfileInfo = cashInfo
    }

    fun sendBuilder2OptinRequest(): Single<ApiResponse<Void?, ApiError>> {
        // The mapping lambda returns its input unchanged.
        return networkInteractor.acknowledgeNotifications()
            .mapResponse { result: Void? -> result }
    }

}
