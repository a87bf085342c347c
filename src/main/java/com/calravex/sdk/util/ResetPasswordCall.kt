package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.util.HTTPRestClient.Result

import retrofit2.Response

// Submit the password reset request using a successful anonymous session.
suspend fun resetPasswordCall(
    client: HTTPRestClient,
    anonymousLoginResult: Result<LoginResponse>,
    resetPasswordToken: String,
    request: ResetPasswordRequest
): Response<EmptyResponse> = client.api.passwordReset(
    "v2",
    ((anonymousLoginResult as Result.Success).data as LoginResponse).sessionId,
    anonymousLoginResult.data.sessionIdentifier,
    resetPasswordToken,
    request
)
