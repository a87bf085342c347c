/*
 * Wraps the REST client's two-factor and OTP calls and adapts their callbacks.
 * verifyAndPromoteTwoFa chains two requests: verification first, then, on success, storing the
 * returned token and promoting. The promote result is reported through the same
 * TwoFAVerifyPromoteCallback. The email and phone OTP validations pass the client's result on in
 * one of three callback shapes, chosen by which values are present. logout calls the server logout
 * and clears local session state.
 */
package app.twofa

import com.calravex.CalraVexApplication
import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.callback.TwoFAVerifyPromoteCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAPromoteResponse
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class TwoFaRepository @Inject constructor(
    private val restClient: HTTPRestClient
) {

    fun startTwoFaChallenge(mediaType: String, email: String?, callback: CallBack.TwoFAChallengeCallback) {
        restClient.twoFAChallenge(mediaType, email, callback)
    }

    fun promoteTwoFa(callback: TwoFAPromoteCallback) {
        restClient.twoFAPromote(callback)
    }

    /**
     * Maps a promote result onto the verify-and-promote callback: an error is passed as the second
     * argument, and success yields all nulls. The response body is not used.
     */
    private class TwoFaPromoteAdapter(
        private val callback: TwoFAVerifyPromoteCallback
    ) : TwoFAPromoteCallback {
        override fun onResponse(response: TwoFAPromoteResponse?, error: ServerError?) {
            if (error != null) {
                callback.onResponse(null, error, null)
                return
            }

            callback.onResponse(null, null, null)
        }

        override fun onMigratedUserReceived() {
            callback.onMigratedUserReceived()
        }
    }

    fun verifyTwoFa(otp: String, email: String?, callback: CallBack.TwoFAVerifyCallback) {
        restClient.twoFAVerify(otp, email, callback)
    }

    /**
     * When error is non-null, reports its message and remaining attempts and returns before any
     * state changes. Otherwise response must be non-null: the token is saved to the credentials
     * store and isOtpRequired is set before promotion starts, so the promote request runs after
     * both.
     */
    private fun handleVerifyResponse(
        callback: TwoFAVerifyPromoteCallback,
        repository: TwoFaRepository,
        response: TwoFAVerifyResponse?,
        error: ServerError?
    ) {
        if (error != null) {
            callback.onResponse(error.errorMessage, null, error.remainingAttempts)
            return
        }

        val app = CalraVexApplication.getInstance()
        app.isOtpRequired = true
        CalraVexApplication.requireCredentialsStore().setTwoFactorToken(response!!.token)

        repository.promoteTwoFa(TwoFaPromoteAdapter(callback))
    }

    fun verifyAndPromoteTwoFa(otp: String, email: String?, callback: TwoFAVerifyPromoteCallback) {
        // The lambda serves as the TwoFAVerifyCallback; this inside it is the repository, passed
        // so handleVerifyResponse can start promotion.
        verifyTwoFa(otp, email) { response, error ->
            handleVerifyResponse(callback, this, response, error)
        }
    }

     fun logout() {
        restClient.logoutAPI()
        // logoutAPI takes no callback, so the local session and sourceUrl are cleared without
        // regard to its outcome.
        CalraVexApplication.getInstance().clearSession()
        CalraVexApplication.getInstance().sourceUrl = null
    }

    private fun sendEmailOtpValidation(otp: String, callback: CallBack.ValidateOtpCallback) {
        restClient.validateEmailOtp(otp, callback)
    }

    /**
     * Three outcomes. With remainingAttempts set, error must be non-null, and its message goes out
     * with the count and a null error; for example, 2 attempts left gives (message, null, 2). With
     * only an error, the callback gets its message and the error. Otherwise it gets the response
     * and two nulls.
     */
    private fun notifyEmailOtpResult(callback: CallBack.ValidateOtpCallback, response: String?, error: ServerError?, remainingAttempts: Int?) {
        if (remainingAttempts != null) {
            callback.onResponse(error!!.errorMessage, null, remainingAttempts)
        } else if (error != null) {
            callback.onResponse(error.errorMessage, error, null)
        } else {
            callback.onResponse(response, null, null)
        }
    }

    fun validateEmail(otp: String, callback: CallBack.ValidateOtpCallback) {
        sendEmailOtpValidation(otp) { response, error, remainingAttempts ->
            notifyEmailOtpResult(callback, response, error, remainingAttempts)
        }
    }

    private fun sendPhoneOtpValidation(otp: String, callback: CallBack.ValidateOtpCallback) {
        restClient.validatePhoneOtp(otp, callback)
    }

    /**
     * Same three-way mapping as notifyEmailOtpResult, applied to phone OTP results.
     */
    private fun notifyPhoneOtpResult(callback: CallBack.ValidateOtpCallback, response: String?, error: ServerError?, remainingAttempts: Int?) {
        if (remainingAttempts != null) {
            callback.onResponse(error!!.errorMessage, null, remainingAttempts)
        } else if (error != null) {
            callback.onResponse(error.errorMessage, error, null)
        } else {
            callback.onResponse(response, null, null)
        }
    }

    fun validatePhone(otp: String, callback: CallBack.ValidateOtpCallback) {
        sendPhoneOtpValidation(otp) { response, error, remainingAttempts ->
            notifyPhoneOtpResult(callback, response, error, remainingAttempts)
        }
    }
}
