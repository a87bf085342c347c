/*
 * Wraps a verify-email/phone data source so callers can request and submit one-time codes without
 * passing any credentials themselves. Every method reads ssn and email2 from the injected
 * UserPreferences at call time and turns each into a string with toString(). It passes them, with
 * a newly built request object, to a single data-source call and converts the response with
 * toKtResult. The send and submit methods come in DEFAULT, email and phone variants keyed by the
 * same VerifyOtpType values. Contact updates and change-of-contact code checks use their own
 * data-source calls.
 */
package com.calravex.ui.platform.verifyemailphone

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.SendTwoFaOtpRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.ValidateOtpRequest
import com.calravex.sdk.model.API.VerifyOtpType
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

/**
 * Enable2FA Data Source Wrappers for Enable2FA Verify Modules
 *
 * @property verifyEmailPhoneDataSource
 * @property credentialsDataStore
 */
class VerifyEmailPhoneRepository @Inject constructor(
    private val verifyEmailPhoneDataSource: VerifyEmailPhoneDataSource,
    private val credentialsDataStore: UserPreferences,
    private val httpRestClient: HTTPRestClient,
) {

    /**
     * with() makes the new request the receiver, so `this` is the third argument. The block's last
     * expression, the converted result, is what the function returns.
     */
    suspend fun sendDefaultOtp() =
        with (SendTwoFaOtpRequest(VerifyOtpType.DEFAULT)) {
            verifyEmailPhoneDataSource.validateEmailPhone(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    suspend fun sendEmailOtp() =
        with (SendTwoFaOtpRequest(VerifyOtpType.REGISTERED_USER_EMAIL_VERIFICATION)) {
            verifyEmailPhoneDataSource.validateEmailPhone(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    /**
     * Differs from sendEmailOtp only in the VerifyOtpType; the second argument is still email2,
     * not a phone number.
     */
    suspend fun sendPhoneOtp() =
        with (SendTwoFaOtpRequest(VerifyOtpType.REGISTERED_USER_PHONE_NUMBER_VERIFICATION)) {
            verifyEmailPhoneDataSource.validateEmailPhone(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    /**
     * Only the email field is set on the request. The new address travels in the request body,
     * while ssn and email2 still fill the call's first two arguments.
     */
    suspend fun setEmailWithOtp(email: String): Result<Any?> {
        val request = UpdateUserRequest(
            email = email
        )
        return verifyEmailPhoneDataSource.updateUserWithOtp(
            credentialsDataStore.ssn.toString(),
            credentialsDataStore.email2.toString(),
            request
        ).toKtResult().apply {
            // apply runs after the update call has returned and its response has been converted.
            // So clear() happens on success and failure alike, and apply hands back the same
            // Result unchanged.
            request.clear()
        }
    }

    /**
     * Mirrors setEmailWithOtp but sets only contactPhoneNumber on the request.
     */
    suspend fun setPhoneWithOtp(phone: String): Result<Any?> {
        val request = UpdateUserRequest(
            contactPhoneNumber = phone,
        )
        return verifyEmailPhoneDataSource.updateUserWithOtp(
            credentialsDataStore.ssn.toString(),
            credentialsDataStore.email2.toString(),
            request
        ).toKtResult().apply {
            request.clear()
        }
    }

    /**
     * Change-of-email codes go through a different request from the 2FA submits below, which also
     * carries httpRestClient.getBlackBox().
     */
    suspend fun submitChangeEmailOtp(otp: String) =
        with (ValidateOtpRequest(otp, httpRestClient.getBlackBox())) {
            verifyEmailPhoneDataSource.submitOtpForEmailChange(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    /**
     * Builds the same ValidateOtpRequest with the black box as the email-change submit, but routes
     * it to submitOtpForPhoneChange.
     */
    suspend fun submitChangePhoneOtp(otp: String) =
        with (ValidateOtpRequest(otp, httpRestClient.getBlackBox())) {
             verifyEmailPhoneDataSource.submitOtpForPhoneChange(
                 credentialsDataStore.ssn.toString(),
                 credentialsDataStore.email2.toString(),
                 this
             ).toKtResult()
        }

    /**
     * Sends the user's code with VerifyOtpType.DEFAULT through sendOtp. The email and phone
     * variants below differ only in that type, matching the three send methods above.
     */
    suspend fun submitDefaultOtp(otp: String) =
        with (VerifyTwoFaOtpRequest(otp, VerifyOtpType.DEFAULT)) {
            verifyEmailPhoneDataSource.sendOtp(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    suspend fun submitEmailOtp(otp: String) =
        with (VerifyTwoFaOtpRequest(otp, VerifyOtpType.REGISTERED_USER_EMAIL_VERIFICATION)) {
            verifyEmailPhoneDataSource.sendOtp(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

    suspend fun submitPhoneOtp(otp: String) =
        with (VerifyTwoFaOtpRequest(otp, VerifyOtpType.REGISTERED_USER_PHONE_NUMBER_VERIFICATION)) {
            verifyEmailPhoneDataSource.sendOtp(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                this
            ).toKtResult()
        }

}
