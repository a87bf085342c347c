package com.calravex.sdk.util

import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.AutoInsuranceUser
import com.calravex.sdk.model.API.AutoInsuranceUserResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ServerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class HTTPRestClient : RestClient {

    lateinit var api: CalraVexClient

    var alertSettings: AlertSettingsModel? = null
        private set

    override fun putAlertSettings(
        alertSettingsModel: AlertSettingsModel,
        onSuccess: () -> Unit,
        onError: (ServerError) -> Unit
    ) {
        // Stored before the call so the request lambda reads it through alertSettings!!, which
        // cannot be null after this assignment.
        alertSettings = alertSettingsModel
        defaultCall(
            call =  {
                val userPrefData = credentialsDataStore
                val sessionId = userPrefData.getSsn()
                val sessionIdentifier = userPrefData.getEmail2()
                api.putAlertSettings("v2", sessionId, sessionIdentifier, alertSettings!!)
            },
            onSuccess = { _, _ ->
                onSuccess()
            },
            onError = { _, error ->
                onError(error)
            }
        )
    }

    override suspend fun putAutoInsuranceUser(
        autoInsuranceUser: AutoInsuranceUser
    ): Result<AutoInsuranceUserResponse> {
        val userPrefData = credentialsDataStore
        val sessionId = userPrefData.getSsn()
        return safeCall { api.putAutoInsuranceUser(apiVersion, sessionId, autoInsuranceUser) }
    }

    override fun refreshCreditScore(callback: CallBack.ScoreRefreshCallBack) {
        val userPrefData = credentialsDataStore
        // A missing value becomes an empty string, so the refresh and both profile reads get the
        // same non-null id.
        val sessionId = userPrefData.getSsn() ?: ""
        val sessionIdentifier = userPrefData.getEmail2()
        // The credentials above are read once before launching, so all three calls use the same
        // values.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                api.refreshCreditScore(
                    apiVersion,
                    sessionId,
                    sessionIdentifier,
                ) }
            // A profile fetch only follows a successful refresh. A failed refresh goes straight to
            // onError.
            if (result is Result.Success) {
                // The first argument selects the data source. False fetches fresh data here, and
                // true reads the cached copy in the fallback below.
                val resultNoCache = getDorbeRaSuspend(false, sessionId, sessionIdentifier, null)
                if (resultNoCache is Result.Success) {
                    // Success
                    withContext(Dispatchers.Main) { callback.onSuccess(result) }
                } else {
                    // Fallback to cache
                    getDorbeRaSuspend(true, sessionId, sessionIdentifier, null)
                    // The cached read's result is discarded, and the callback receives the refresh
                    // result, not the profile.
                    withContext(Dispatchers.Main) { callback.onFallBackToCache(result) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onError(result) }
            }
        }
    }

    override fun resetPassword(password: String, resetPasswordToken: String, callback: CallBack.ErrorCallback) {
        val request = ResetPasswordRequest()
        request.password = password
        request.blackbox = blackBox
        coroutineScope.launch(Dispatchers.IO) {
            when (val resultLogin = anonymousLogin()) {
                is Result.Success -> {
                    val result = safeCall { api.resetPassword(apiVersion, resultLogin.value.sessionId, resetPasswordToken, request) }
                    // The callback receives null on success, because a Success does not cast to
                    // Result.Error.
                    withContext(Dispatchers.Main) { callback.onError(result as? Result.Error) }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) { callback.onError(resultLogin) }
                }
            }
            // Runs after the callback has returned on Main, on both the success and the
            // login-failure paths.
            request.clear()
        }
    }

    override fun resetPasswordVerifySSN(ssn: String, resetPasswordToken: String, callback: CallBack.ErrorCallback) {
        val request = ResetPasswordRequest()
        request.ssn = ssn
        request.blackbox = blackBox
        coroutineScope.launch(Dispatchers.IO) {
            when (val resultLogin = anonymousLogin()) {
                is Result.Success -> {
                    val result = safeCall { api.resetPasswordVerifySSN(apiVersion, resultLogin.value.sessionId, resetPasswordToken, request) }
                    withContext(Dispatchers.Main) { callback.onError(result as? Result.Error) }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) { callback.onError(resultLogin) }
                }
            }
            request.clear()
        }
    }

    override suspend fun <T> safeCall(function: suspend () -> Response<T>): Result<T> {
        return try {
            val response = function()
            val body = response.body()

            // A 2xx status with a null body still becomes an Error.
            if (response.isSuccessful && body != null) {
                Result.Success(body, response.headers())
            } else {
                Result.Error(handleResponseError(response))
            }
        } catch (error: Throwable) {
            Result.Error(createServerError(error))
        }
    }

    /**
     * Emits exactly one Result, and the request runs on the IO dispatcher.
     */
    override suspend fun <T> safeFlowCall(function: suspend () -> Response<T>): Flow<Result<T>> = flow {
        try {
            val response = function.invoke()
            val body = response.body()

            if (response.isSuccessful && body != null) {
                emit(Result.Success(body, response.headers()))
            } else {
                emit(Result.Error(handleResponseError(response)))
            }
        } catch (e: Throwable) {
            emit(Result.Error(createServerError(e)))
        }
    }.flowOn(Dispatchers.IO)
}
