/*
 * Sends the version-2 login call through the client's API. It passes the caller's flags as request
 * options and asks the visibility use case whether a hidden card should be included.
 */
package com.calravex.sdk.util

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import retrofit2.Response

/**
 * Returns the raw Retrofit response, so status and body checks are left to the caller. No session
 * exists yet, so no session id is sent.
 */
internal suspend fun HTTPRestClient.requestLogin(
    creditCardVisibilityUseCase: CreditCardVisibilityUseCase,
    isPreScreen: Boolean,
    concora: Boolean?,
    consumerConnect: Boolean?,
    showPoorApprovalOdds: Boolean?,
    isMFA: Boolean,
    loginRequest: LoginRequest,
): Response<LoginResponse> =
    api.login(
        version = "v2",
        sessionId = null,
        includeHiddenCard = creditCardVisibilityUseCase.isCreditCardVisible(),
        prescreen = isPreScreen,
        concora = concora,
        consumerConnect = consumerConnect,
        showPoorRealTimeAO = showPoorApprovalOdds,
        m = isMFA,
        body = loginRequest,
    )
