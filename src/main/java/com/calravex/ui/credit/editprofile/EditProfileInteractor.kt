/*
 * Wraps the REST client for profile edits. An email change takes two steps: validateEmail checks
 * the new address first, and onEmailValidated calls updateUserEmail with the typed password only
 * when the result is "deliverable". A validation error or any other result ends in the caller's
 * callback with a null user. The phone update and the OTP requests go straight to the client,
 * which answers the caller's callback itself.
 */
package com.calravex.ui.credit.editprofile

import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.KickboxResponse
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import providers.StringProvider
import javax.inject.Inject

class EditProfileInteractor @Inject constructor(
    private val restClient: HTTPRestClient,
    private val stringProvider: StringProvider
) {
    fun changeEmail(newEmail: String, passwordTyped: String, callback: CallBack.UserCallBack) {
        restClient.validateEmail(newEmail) { response, serverError ->
            onEmailValidated(callback, this, newEmail, passwordTyped, response, serverError)
        }
    }

    fun requestEmailOtpUpdate(
        newEmail: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        restClient.updateUserEmailWithOtpValidation(newEmail, callback)
    }

    fun requestHomeOwnerOtpUpdate(
        homeOwner: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        restClient.updateHomeOwnerStatusWithOtpValidation(homeOwner, callback)
    }

    fun updatePhone(newPhone: String, callback: CallBack.UserCallBack) {
        restClient.updatePhoneNumber(newPhone, callback)
    }

    fun requestPhoneOtpUpdate(
        newPhone: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        restClient.updatePhoneNumberWithOtpValidation(newPhone, callback)
    }

    /**
     * Runs inside the validateEmail callback and reaches the client and string provider through
     * the interactor that is passed in.
     */
    private fun onEmailValidated(
        back: CallBack.UserCallBack,
        interactor: EditProfileInteractor,
        newEmail: String,
        passwordTyped: String,
        response: KickboxResponse,
        serverError: ServerError?
    ) {
        when {
            // A server error takes precedence over the response contents and is passed through
            // unchanged.
            serverError != null -> back.onResponse(null, serverError)
            // This is an exact, case-sensitive match. Any other result becomes an error built from
            // a localized message with an empty second argument, and no update request is sent.
            response.emailVerificationResult != "deliverable" -> {
                back.onResponse(null, ServerError(interactor.stringProvider.getString(R.string.server_error_kickbox_email_invalid), ""))
            }
            else -> interactor.restClient.updateUserEmail(newEmail, passwordTyped, back)
        }
    }
}
