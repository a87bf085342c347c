package com.calravex.sdk.util

import com.calravex.newarch.domain.model.UserRole
import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.TwoFAChallengeRequest
import com.calravex.sdk.model.TwoFAPromoteResponse
import com.calravex.sdk.model.TwoFAVerifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient : RestClient {

    /**
     * Must be assigned before any request method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: CalraVexClient

    override fun submitPersonalLoanReview(
        personalLoanLenderId: String,
        request: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    ) {
        val call = suspend {
            // The session values are read when the suspend block runs, not when this method is
            // called.
            api.submitPersonalLoanReview(
                apiVersion = "v2",
                personalLoanLenderId = personalLoanLenderId,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                request = request
            )
        }

        defaultCall(
            call,
            success = { response, error -> submitPersonalLoanReviewSuccess(onSuccess, response, error) },
            error = { response, error -> submitPersonalLoanReviewError(onError, response, error) }
        )
    }

    override fun twoFAChallenge(
        mediaType: String,
        target: String?,
        callback: CallBack.TwoFAChallengeCallback
    ) {

        // Unlike submitPersonalLoanReview, the session values are captured when this method is
        // called, so later store changes don't affect this request.
        val sessionId: String? = credentialsDataStore.ssn
        val sessionIdentifier: String? = credentialsDataStore.email2
        val twoFAChallengeRequest = TwoFAChallengeRequest(mediaType, target)

        val call = suspend {
            api.challenge2FA(
                apiVersion = "v2",
                sessionID = sessionId,
                sessionIdentifier = sessionIdentifier,
                twoFAChallengeReq = twoFAChallengeRequest
            )
        }

        defaultCall(
            call,
            success = { response, error ->
                twoFAChallengeSuccess(callback, response, error) },
            error = { response, error ->
                twoFAChallengeError(callback, response, error) }
        )
    }

    override fun twoFAPromote(callback: TwoFAPromoteCallback) {
        // A null session id is sent as an empty string here, while the challenge and verify calls
        // pass null through.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            val outcome: Result<TwoFAPromoteResponse> = safeCall {
                api.promotePromise(
                    deviceID = deviceID,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                )
            }
            // Only the USER branch reaches the success callback below; CONFIRM_DETAILS and
            // unrecognised roles end without calling back at all.
            when (outcome) {
                is Result.Success -> {
                    val role = outcome.data.role
                    // Only a promoted USER stores the new tokens, reloads the user and reports success
                    when {
                        role == UserRole.USER.value -> {
                            // The role value is stored in lastName before the tokens and the user
                            // reload.
                            credentialsDataStore.lastName = UserRole.USER.value
                            // If a header is missing, the stored token is left unchanged.
                            outcome.headers?.get("authorization")
                                ?.let { credentialsDataStore.accessToken = it }
                            outcome.headers?.get("refresh-token")
                                ?.let { credentialsDataStore.refreshToken = it }
                            // The reload's result is not used, but it finishes before success is
                            // reported.
                            getUser(sessionId, sessionIdentifier)
                        }
                        role == UserRole.CONFIRM_DETAILS.value -> return@launch
                        role == UserRole.MIGRATED.value -> {
                            // This callback runs on the IO dispatcher, not Main.
                            callback.onMigratedUserReceived()
                            return@launch
                        }
                        else -> return@launch
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        twoFAPromoteError(
                            callback = callback,
                            response = outcome,
                            error = ServerError(outcome)
                        )
                    }
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                twoFAPromoteSuccess(callback = callback, response = outcome, error = null)
            }
        }
    }

    override fun twoFAVerify(
        authCode: String,
        mediaType: String?,
        callback: CallBack.TwoFAVerifyCallback
    ) {

        val sessionId: String? = credentialsDataStore.ssn
        val sessionIdentifier: String? = credentialsDataStore.email2
        val request = TwoFAVerifyRequest()

        request.apply {
            this.authCode = authCode
            // Every verify request marks the device trusted and 2FA active.
            this.trustedDevice = true
            this.is2FAActive = true
            // When mediaType is null, the request keeps its default value.
            if (mediaType !== null) {
                this.mediaType = mediaType
            }
        }

        val call = suspend {
            api.verify2FA(
                apiVersion = "v2",
                sessionID = sessionId,
                sessionIdentifier = sessionIdentifier,
                deviceID = deviceID,
                twoFAVerifyRequest = request
            )
        }

        defaultCall(
            call,
            success = { response, error ->
                twoFAVerifySuccess(callback, response, error) },
            error = { response, error ->
                twoFAVerifyError(callback, response, error) }
        )
    }

    override fun updateActiveUser(
        updateUserRequest: UpdateUserRequest,
        callback: CallBack.UserCallBack
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            val updated: Result<Unit> = safeCall {
                api.updateUser(
                    deviceID = deviceID,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    updateUserRequest = updateUserRequest
                )
            }
            // Any result other than Success is reported as an error.
            if (updated !is Result.Success) {
                withContext(Dispatchers.Main) {
                    updateActiveUserError(callback = callback, response = updated, error = ServerError(updated))
                }
                // withContext waits for the error callback to finish, so the request is cleared
                // only after it.
                updateUserRequest.clear()
                return@launch
            }
            // The user is reloaded only after a successful update, and that result goes to the
            // callback.
            val userResult = getUser(sessionId, sessionIdentifier)
            withContext(Dispatchers.Main) {
                updateActiveUserResult(userResult, callback)
            }
            // Cleared on both paths, always after the callback has run.
            updateUserRequest.clear()
        }
    }

}
