package com.calravex.sdk.util

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import retrofit2.Response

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
        apiVersion = "v2",
        mobile = "true",
        returnCreditCardInfo = creditCardVisibilityUseCase.isCreditCardVisible(),
        preScreen = isPreScreen,
        concora = concora,
        consumerConnect = consumerConnect,
        showPoorApprovalOdds = showPoorApprovalOdds,
        isMFA = isMFA,
        loginRequest = loginRequest,
    )
