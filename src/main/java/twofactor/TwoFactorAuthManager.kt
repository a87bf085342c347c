package twofactor

import com.calravex.CalraVexApplication
import com.calravex.sdk.callback.TwoFAVerifyPromoteCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAPromoteResponse
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * Mobile wrapper over the SDK's 2FA API: orchestrates the challenge, verify and promote flow, including
 * computing the "has the user's contact changed?" decision and updating it server-side before challenging.
 */
class TwoFactorAuthManager @Inject constructor(
    private val restClient: HTTPRestClient
) {

    /** Sends an OTP challenge over [mediaType] ("SMS" or "EMAIL"). */
    fun sendChallenge(mediaType: String, callback: CallBack.TwoFAChallengeCallback) {
        restClient.twoFAChallenge(mediaType, null, callback)
    }

    fun promote(callback: com.calravex.sdk.callback.TwoFAPromoteCallback) {
        restClient.twoFAPromote(callback)
    }

    fun verify(otp: String, mediaType: String?, callback: CallBack.TwoFAVerifyCallback) {
        restClient.twoFAVerify(otp, mediaType, callback)
    }

    /** Verifies [otp]; on success promotes the token and reports the result on [callback]. */
    fun verifyAndPromote(
        mediaType: String,
        otp: String,
        callback: TwoFAVerifyPromoteCallback
    ) {
        verify(otp, mediaType) { response, error ->
            if (error != null) {
                // On failure the error message and the remaining attempt count are passed on.
                // Promote is not attempted.
                callback.onResponse(error.errorMessage, null, response?.remainingAttempts)
            } else {
                // Order matters: the OTP-required flag and the verified token are stored before
                // promote is called.
                CalraVexApplication.getInstance().isOtpRequired = true
                CalraVexApplication.requireCredentialsStore().setTwoFactorToken(response!!.token)
                promote(PromoteCallbackAdapter(callback))
            }
        }
    }

    /** Updates the server-side email address. */
    fun updateEmail(email: String, callback: CallBack.UserCallBack) {
        // With no stored email, an empty string is sent as the current address.
        val currentEmail = CalraVexApplication.requireCredentialsStore().getEmail() ?: ""
        restClient.updateUserEmail(email, currentEmail, callback)
    }

    /**
     * Updates the email first when it differs from the stored one, then sends an email challenge.
     */
    fun sendEmailChallenge(email: String, callback: CallBack.TwoFAChallengeCallback) {
        // Only the update path writes the stored email. A failed update leaves it unchanged, so
        // the next call tries the update again.
        if (email != CalraVexApplication.requireCredentialsStore().getEmail()) {
            updateEmail(email) { _, error ->
                if (error != null) {
                    // An update error is reported on the challenge callback with a null response,
                    // and no challenge is sent.
                    callback.onResponse(null, error)
                } else {
                    CalraVexApplication.requireCredentialsStore().setEmail(email)
                    sendChallenge("EMAIL", callback)
                }
            }
        } else {
            sendChallenge("EMAIL", callback)
        }
    }

    /**
     * Updates the phone number first when it differs from the current user's, then sends an SMS challenge.
     */
    fun sendSmsChallenge(normalizedPhone: String, callback: CallBack.TwoFAChallengeCallback) {
        // If there is no current user, the comparison never matches, so the phone is always
        // updated before challenging.
        if (normalizedPhone != restClient.getCurrentUser()?.contactPhoneNumber) {
            updatePhone(normalizedPhone) { _, error ->
                if (error != null) {
                    callback.onResponse(null, error)
                } else {
                    // Unlike the email path, nothing is stored locally after a successful phone
                    // update.
                    sendChallenge("SMS", callback)
                }
            }
        } else {
            sendChallenge("SMS", callback)
        }
    }

    fun updatePhone(normalizedPhone: String, callback: CallBack.UserCallBack) {
        restClient.updatePhoneNumber(normalizedPhone, callback)
    }

    private class PromoteCallbackAdapter(
        private val callback: TwoFAVerifyPromoteCallback
    ) : com.calravex.sdk.callback.TwoFAPromoteCallback {
        override fun onResponse(response: TwoFAPromoteResponse?, error: ServerError?) {
            if (error != null) {
                // The promote response body is dropped. The caller only learns whether an error
                // occurred, and the attempts value is always null here.
                callback.onResponse(null, error, null)
            } else {
                callback.onResponse(null, null, null)
            }
        }
    }
}
