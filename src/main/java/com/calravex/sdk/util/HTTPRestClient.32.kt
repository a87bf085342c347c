package com.calravex.sdk.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.UpdateAddressRequest
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.NotificationSettingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HTTPRestClient private constructor(context: Context) : RestClient {

    override fun updateActiveUserAddress(
        currentAddress: Address,
        address: Address?,
        callback: CallBack.UserCallBack
    ) {
        // A missing ssn is sent as an empty string rather than null, so the request always goes
        // out and the server decides how to answer.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // The credentials and request are captured on the calling thread before the launch. A
        // credential change after this call does not affect a request already in flight.
        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
            // The secondary address is assigned only when one is given. A null leaves the
            // request's default value in place.
            address?.let { secondaryAddress = it }
        }

        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                api.updateActiveUserAddress(
                    apiVersion,
                    sessionId,
                    sessionIdentifier,
                    updateAddressRequest
                )
            }
            when (result) {
                is Result.Success -> {
                    // The user is fetched again after a successful update. If that fetch fails,
                    // the caller still gets onSuccess, but with a null user.
                    val userResult = getUser(sessionId, sessionIdentifier)
                    val user = (userResult as? Result.Success)?.data
                    // Callbacks are always invoked on the main thread, so UI code can touch views
                    // directly.
                    withContext(Dispatchers.Main) {
                        callback.onSuccess(user)
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onError(getErrorFromResult(result))
                    }
                }
            }
        }
    }

    override fun updateActiveUserAddressSmartyStreets(
        currentAddress: Address,
        callback: CallBack.AddressSmartyStreetsCallback
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
        }

        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                api.updateActiveUserAddressSmartyStreets(
                    apiVersion,
                    sessionId,
                    sessionIdentifier,
                    updateAddressRequest
                )
            }
            when (result) {
                is Result.Success -> {
                    // The refreshed user is discarded, and onSuccess fires whether or not this
                    // fetch succeeds.
                    getUser(sessionId, sessionIdentifier)
                    withContext(Dispatchers.Main) {
                        callback.onSuccess()
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onError(getErrorFromResult(result))
                    }
                }
            }
        }
    }

    override fun updateAddress(
        currentAddress: Address,
        address: Address?,
        withoutAutherize: Boolean,
        isPrimaryAddr: Boolean,
        callback: CallBack.UserCallBack
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
            address?.let { this.secondaryAddress = it }
        }

        coroutineScope.launch(Dispatchers.IO) {
            // This client is passed in explicitly, so the coroutine works against this instance's
            // api and session.
            updateAddressCoroutine(
                withoutAutherize,
                this@HTTPRestClient,
                sessionId,
                sessionIdentifier,
                updateAddressRequest,
                isPrimaryAddr,
                callback
            )
        }
    }

    override fun updateAnnualIncome(
        annualIncome: Int,
        incomeSource: IncomeSource?,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            this.annualIncome = annualIncome
            this.incomeSource = incomeSource
        }

        // All single-field profile updates go through updateActiveUser, which sends only the
        // fields set on the request.
        updateActiveUser(updateUserRequest, callback)
    }

    override fun updateHomeOwnerStatusWithOtpValidation(
        homeownerStatus: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            homeOwnerStatus = homeownerStatus
        }
        updateUserWithOtpValidation(updateUserRequest, callback)
    }

    override fun updateHomeownerStatus(
        homeownerStatus: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            homeOwnerStatus = homeownerStatus
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override fun updateIs2FAActive(
        isFAEnabled: Boolean,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            set2FAActive(isFAEnabled)
        }

        updateActiveUser(updateUserRequest, callback)
    }

    /**
     * This returns the Result to the caller instead of using a callback. No dispatcher switch is
     * shown, so the network call runs in the caller's coroutine context.
     */
    override suspend fun updateNotificationsToggleOptions(item: NotificationSettingItem): Result<DefaultMessageResponse> {
        // Unlike the callback methods, ssn is passed through as possibly null here.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.putNotificationToggleOptions(
                apiVersion,
                sessionId,
                sessionIdentifier,
                item
            )
        }
    }

    override fun updateOTPDeliveryType(
        mediaType: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            otpDeliveryMediaType = mediaType
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override suspend fun updatePassword(
        sessionId: String,
        sessionIdentifier: String?,
        request: UpdatePasswordRequest
    ): Result<EmptyResponse> {
        val result = safeCall {
            // This call always uses "v2" instead of apiVersion, so changing apiVersion does not
            // affect password updates.
            api.updatePassword(
                "v2",
                sessionId,
                sessionIdentifier,
                request
            )
        }
        // Both branches return the result unchanged.
        return when (result) {
            is Result.Success -> result
            is Result.Error -> result
        }
    }

    override fun updatePhoneNumber(phoneNumber: String, callback: CallBack.UserCallBack) {
        val updateUserRequest = UpdateUserRequest().apply {
            contactPhoneNumber = phoneNumber
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override fun updatePhoneNumberWithOtpValidation(
        phoneNumber: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            contactPhoneNumber = phoneNumber
        }

        updateUserWithOtpValidation(updateUserRequest, callback)
    }

}
