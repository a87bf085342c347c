/*
 * Routes email and phone one-time-code requests to the repository, picking the change-address call
 * or the confirm-current-address call by the change flag. It also reads the cached signed-in user
 * for contact details and pending confirmations, and can refetch the user through the settings
 * repository.
 */
package com.calravex.ui.platform.verifyemailphone

import com.calravex.sdk.model.User
import com.calravex.ui.settings.UserRepository
import providers.LocalUserProvider
import kotlin.Result
import javax.inject.Inject

class VerifyEmailPhoneUseCase @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val verifyEmailPhoneRepository: VerifyEmailPhoneRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Returns an empty string when no user is signed in or the email is null.
     */
    fun getEmail(): String = localUserProvider.getCurrentUser()?.email ?: ""

    fun getContactPhoneNumber(): String =
        localUserProvider.getCurrentUser()?.contactPhoneNumber ?: ""

    /**
     * With change true, the given email is sent to be set; otherwise email is ignored and the code
     * goes to the stored address.
     */
    suspend fun sendEmailOtp(email: String, change: Boolean): Result<Any?> =
        if (change) verifyEmailPhoneRepository.setEmailWithOtp(email)
        else verifyEmailPhoneRepository.sendEmailOtp()

    suspend fun sendPhoneOtp(phone: String, change: Boolean): Result<Any?> =
        if (change) verifyEmailPhoneRepository.setPhoneWithOtp(phone)
        else verifyEmailPhoneRepository.sendPhoneOtp()

    suspend fun submitEmailOtp(otp: String, change: Boolean): Result<Any?> =
        if (change) verifyEmailPhoneRepository.submitChangeEmailOtp(otp)
        else verifyEmailPhoneRepository.submitEmailOtp(otp)

    suspend fun submitPhoneOtp(otp: String, change: Boolean): Result<Any?> =
        if (change) verifyEmailPhoneRepository.submitChangePhoneOtp(otp)
        else verifyEmailPhoneRepository.submitPhoneOtp(otp)

    suspend fun updateUser(): Result<User> = userRepository.getUser()

    /**
     * The verifications the signed-in person still has to do: EMAIL while the email is not
     * confirmed, PHONE while the contact phone number is not. Null with no signed-in person.
     */
    fun getPendingOtps(): ArrayList<VerifyEmailPhoneFlow>? = localUserProvider.getCurrentUser()?.let { user ->
        arrayListOf<VerifyEmailPhoneFlow>().apply {
            // Email is checked first, so a user with neither confirmed gets [EMAIL, PHONE]; a
            // fully confirmed user gets an empty list, not null.
            if (!user.emailConfirmed) add(VerifyEmailPhoneFlow.EMAIL)
            if (!user.contactPhoneNumberConfirmed) add(VerifyEmailPhoneFlow.PHONE)
        }
    }
}
