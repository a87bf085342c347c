package com.calravex.sdk.util

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.API.BankingEnrollResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.ValidateOtpRequest
import com.calravex.sdk.model.API.ValidateOtpResponse
import com.calravex.sdk.model.KickboxRequest
import com.calravex.sdk.model.KickboxResponse
import com.stack.api.swagger.models.UserStatus
import injection.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.SelectionState

@StabilityInferred(parameters = 0)
class HTTPRestClient : RestClient {
    private lateinit var api: CalraVexClient

    private var enrollStatus: String? = null
    private var bankingPinToken: String? = null

    override suspend fun validateAndSetBankingPin(
        enrollResponse: BankingEnrollResponse,
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.BankingEnrollCallback?
    ) {
        // A null status returns before any user state or field changes.
        if (enrollResponse.enrollStatus == null) {
            withContext(Dispatchers.Main) {
                callback?.onResult(null, ServerError(null, ServerError.Type.GENERIC_ERROR, "Enroll Status is null"))
            }
            return
        }
        // The user is updated here even when the token is null, so a failed enrollment still
        // changes the user state and refetches the user before the error is reported.
        AppComponent.getCompanionInstance().getUserState().updateUser(
            token = enrollResponse.token,
            userStatus = UserStatus.fromValue(enrollResponse.enrollStatus)
        )
        // When a pin token is rejected, cashLogin is retried on IO with no callback, so nothing
        // reports that retry's result.
        AppComponent.getCompanionInstance().getUserState().setSelectionState(object : SelectionState {
            override fun onInvalidPinToken() {
                coroutineScope.launch(Dispatchers.IO) {
                    cashLogin(null)
                }
            }
        })

        // Both fields are set before getUser and cashLogin run, so the REGISTERED callback can
        // read the enroll status once it fires.
        enrollStatus = enrollResponse.enrollStatus
        bankingPinToken = enrollResponse.token

        getUser(sessionId, sessionIdentifier)

        // With a null token the error text falls back to errorGeneric when enrollErrorCode is
        // null.
        if (enrollResponse.token == null) {
            withContext(Dispatchers.Main) {
                callback?.onResult(null, ServerError(enrollResponse.enrollError, ServerError.Type.GENERIC_ERROR, enrollResponse.enrollErrorCode ?: errorGeneric))
            }
            return
        }

        // Only a registered enrollment continues to the cash login
        when (enrollResponse.enrollStatus) {
            "REGISTERED" -> cashLogin(CallBack.BankingEnrollCallback { token, error ->
                AppComponent.getCompanionInstance().getUserState().apply {
                    // This reads the enrollStatus field saved below, not the parameter, so a later
                    // validateAndSetBankingPin call that overwrites the field before cashLogin
                    // answers changes the status recorded here.
                    updateUser(token = token, userStatus = UserStatus.fromValue(this@HTTPRestClient.enrollStatus))
                    saveSession()
                }

                // The result is posted to Main whatever thread cashLogin invokes this callback on.
                coroutineScope.launch(Dispatchers.Main) {
                    callback?.onResult(token, error)
                }
            })
            else -> withContext(Dispatchers.Main) {
                callback?.onResult(null, ServerError(enrollResponse.enrollError, ServerError.Type.GENERIC_ERROR, enrollResponse.enrollErrorCode ?: errorGeneric))
            }
        }
    }

    override fun validateEmail(email: String, callback: CallBack.KickboxResponseCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = KickboxRequest().apply {
            this.email = email
        }

        defaultCall(
            {
                api.kickboxEmailVerification(
                    version = "v2",
                    authorization = sessionId,
                    authorizationIdentifier = sessionIdentifier,
                    dto = body
                )
            },
            { data: KickboxResponse, _ ->
                callback.onResult(data.result == "deliverable", null)
            },
            { _, error ->
                callback.onResult(false, error)
            })
    }

    override fun validateEmailOtp(otp: String, callback: CallBack.ValidateOtpCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = ValidateOtpRequest(
            otp = otp,
            blackBox = getBlackBox()
        )

        defaultCall(
            {
                api.verifyChangeEmail(
                    version = "v2",
                    authorization = sessionId,
                    authorizationIdentifier = sessionIdentifier,
                    diDevice = getDeviceID(),
                    dto = body
                )
            },
            { response: ValidateOtpResponse, _ ->
                coroutineScope.launch(Dispatchers.Main) {
                    getUser(sessionId, sessionIdentifier)
                    callback.onResult(response, null)
                }
            }, { _, error ->
                callback.onResult(null, error)
            })
    }

    override fun validatePhoneOtp(otp: String, callback: CallBack.ValidateOtpCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = ValidateOtpRequest(
            otp = otp,
            blackBox = getBlackBox()
        )

        defaultCall(
            {
                api.verifyChangePhone(
                    version = "v2",
                    authorization = sessionId,
                    authorizationIdentifier = sessionIdentifier,
                    diDevice = getDeviceID(),
                    dto = body
                )
            },
            { response: ValidateOtpResponse, _ ->
                coroutineScope.launch(Dispatchers.Main) {
                    getUser(sessionId, sessionIdentifier)
                    callback.onResult(response, null)
                }
            }, { _, error ->
                callback.onResult(null, error)
            })
    }

    override fun verifyEmail(token : String, callback: CallBack.ErrorCallback) {
        coroutineScope.launch(Dispatchers.IO) {
            // An anonymous login supplies the session here rather than stored credentials; a
            // failed login is reported on Main and the verify call is never made.
            when (val loginResponse = anonymousLogin()) {
                is Result.Success<LoginResponse> -> {
                    val sessionId = loginResponse.data.sessionId
                    val sessionIdentifier = loginResponse.data.sessionIdentifier
                    callVerifyEmailAPI(token, sessionId, sessionIdentifier, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResult(loginResponse.error)
                    }
                }
            }
        }
    }

    override fun verifyToken(resetPasswordToken : String, callback : CallBack.ResetPasswordCallback) {
        coroutineScope.launch(Dispatchers.IO) {
            // Same flow as verifyEmail: a fresh anonymous session is required before the token can
            // be checked.
            when (val loginResponse = anonymousLogin()) {
                is Result.Success<LoginResponse> -> {
                    val sessionId = loginResponse.data.sessionId
                    val sessionIdentifier = loginResponse.data.sessionIdentifier
                    callVerifyTokenAPI(sessionId, sessionIdentifier, resetPasswordToken, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResult(loginResponse.error)
                    }
                }
            }
        }
    }
}
