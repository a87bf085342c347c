/*
 * Drives a one-time-code entry screen for two flows: a two-factor challenge started when the view
 * is restored, and code checks for changing the profile email, phone or address. Each public
 * method sends a request through TwoFaRepository, EditProfileInteractor or
 * VerifyEmailPhoneRepository. Each reply is turned into one view call, such as a retry timer,
 * attempts left, a server error, moving on to validating, or going back. The verify and submit
 * paths also log an analytics event for success or failure. The only mutable state is
 * firstResponsePending, which is shared by every sendOtpCode call on the same presenter.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.callback.TwoFAVerifyPromoteCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.editprofile.EditProfileFlowInfo
import com.calravex.ui.credit.editprofile.EditProfileInteractor
import com.calravex.ui.credit.editprofile.EditProfileScreenType
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneRepository
import com.calravex.util.CSPreferences
import com.calravex.util.maskEmail
import app.cashback.handleServerError
import app.analytics.events.ClickEvent2
import kotlin.math.max
import providers.LocalUserProvider
import providers.StringProvider
import app.twofa.TwoFaRepository
import javax.inject.Inject

class ValidateOTPCodePresenter @Inject constructor(private val restClient: HTTPRestClient,
                               private val twoFactorEnforceInteractor: TwoFaRepository,
                               val analyticsComposer: AnalyticsComposer,
                               private val credentialsDataStore: UserPreferences,
                               private val editProfileInteractor: EditProfileInteractor,
                               private val otpRepository: VerifyEmailPhoneRepository,
                               private val stringProvider: StringProvider,
                               private val localUserProvider: LocalUserProvider
) : BasePresenter<ValidateCodeView>() {

    /**
     * Starts true and is set to false after the first challenge response that has no error. It is
     * never set back, so only the first such response has its remaining-attempts count hidden.
     */
    private var firstResponsePending: Boolean = true
        get() = field

    /**
     * Built again on each read, so it follows the current user's delivery type. Only the exact
     * value "EMAIL" uses maskEmail. Any other type, or no current user, puts the masked phone
     * number into the template.
     */
    private val resendCodeMessage: String
        get() = run {
            val isEmail = localUserProvider.getCurrentUser()?.otpDeliveryMediaType == "EMAIL"
            val replacement = if (isEmail) maskEmail(credentialsDataStore.country) else CSPreferences.getMaskedPhoneNumber()
            stringProvider.getFormattedString(R.string.label_resend_code_otp_body_template, replacement)
        }

    override fun onAttach(view: ValidateCodeView, isRestoring: Boolean, isConfigurationChange: Boolean) {
        super.onAttach(view, isRestoring, isConfigurationChange)
        // Continues only when isRestoring is true and isConfigurationChange is false. A first
        // attach or a rotation does not send a new code.
        if(!isRestoring || isConfigurationChange) return
        // The unchecked cast throws if view.data is not a ValidateOTPCodeArgData. An edit-profile
        // flow goes to that screen instead of starting a challenge.
        when(val flowInfo = (view.data as ValidateOTPCodeArgData).flowInfo) {
            is EditProfileFlowInfo -> view.showEditProfile(flowInfo.argData)
            else -> {
                // Submit is enabled only when is2FAActive is exactly true. A null user or a null
                // flag leaves it disabled.
                view.setSubmitEnabled(restClient.getCurrentUser()?.is2FAActive == true)
                // A user with a known delivery type gets a challenge over that type. With no user
                // or no type, the view is told to send the code by SMS instead.
                restClient.getCurrentUser()?.otpDeliveryMediaType?.let { sendOtpCode(it, view) } ?: view.sendCodeBySms()
            }
        }
    }

    fun onResendRetry() = executeIf { view -> view.onValidationSuccess() }

    fun onDismiss() = executeIf { view -> view.onResendRequested() }

    fun sendOtpByDefault(view: ValidateCodeView) {
        // Falls back to "SMS" when there is no current user or no delivery type.
        val method = restClient.getCurrentUser()?.otpDeliveryMediaType?:"SMS"
        sendOtpCode(method, view)
    }

    /**
     * Logs out through the two-factor repository before showing loading. No new code is requested
     * here.
     */
    fun resendOtp() {
        twoFactorEnforceInteractor.logout()
        executeIf { view -> view.showLoading() }
    }

    /**
     * Sends the request to verify the OTP and set the 2FA status
     */
    fun verifyTwoFaOtp(otpValue: String, deviceToken: String?) {
        executeIf { view -> view.loadingView?.setLoadingVisible(true) }
        // A non-null message is checked before error. So a message with attempts 2 shows a 2-step
        // retry timer. Attempts of 0 or null go back, passing true as the second argument. Only
        // when both message and error are null is it counted as success.
        twoFactorEnforceInteractor.verifyAndPromoteTwoFa(otpValue, deviceToken, object : TwoFAVerifyPromoteCallback{
            override fun onResponse(message: String?, error: ServerError?, attempts: Int?) {
                if(message != null) {
                    analyticsComposer.track(ClickEvent2("OTP Fail","2FA - Sent Code", "Not Applicable"))
                    executeWhen { view->
                        if(attempts != null && attempts > 0)
                            view.showRetryTimer(attempts)
                        else
                            view.navigateToPreviousScreen(null, true)
                    }
                } else if(error != null) {
                    analyticsComposer.track(ClickEvent2("OTP Fail","2FA - Sent Code", "Not Applicable"))
                    executeWhen { view -> view.showServerError(error) }
                } else {
                    analyticsComposer.track(ClickEvent2("OTP Success","2FA - Sent Code", "Not Applicable"))
                    executeWhen { view -> view.showValidating() }
                }
            }
        })
    }

    /**
     * perform otp request for 2FA
     */
    fun sendOtpCode(mediaType: String, view: ValidateCodeView) {
        // Loading is turned on through the passed view directly, not through executeIf.
        view.loadingView?.setLoadingVisible(true)
        twoFactorEnforceInteractor.startTwoFaChallenge(mediaType, null) { js, error ->
            if (error != null) {
                // The early return skips the message and the attempts count. It also leaves
                // firstResponsePending unchanged, so the next response without an error is still
                // treated as the first.
                handleServerError(this, error)
                return@startTwoFaChallenge
            }

            js?.getMessage()?.let { view.showValidationError(it) }
            //The remaining attempts of the first response are not shown.
            if (firstResponsePending) {
                firstResponsePending = false
            } else {
                // The count is converted with toInt and clamped so it never drops below zero. For
                // example, -1 is shown as 0.
                js?.remainingAttempts?.let { view.showAttemptsLeft(max(it.toInt(), 0)) }
            }
        }
    }

    /**
     * performs validate otp request for profile change request
     */
    fun submitOtp(otpValue: String, mediaType: EditProfileScreenType) {
        executeIf { view -> view.loadingView?.setLoadingVisible(true) }
        // Attempts is checked first, so a reply that carries attempts is handled as a retry even
        // if it also has an error. For example, attempts 0 goes back with false. When validValue
        // is present, the code "SU_1002" goes back with the server's message; any other code shows
        // validValue as a code error.
        val otpCallback: CallBack.ValidateOtpCallback  = CallBack.ValidateOtpCallback { validValue, error, attempts ->
            when {
                attempts != null -> {
                    analyticsComposer.track(ClickEvent2("OTP Fail","2FA - Sent Code", "Not Applicable"))
                    executeWhen { view->
                        if(attempts > 0)
                            view.showRetryTimer(attempts)
                        else
                            view.navigateToPreviousScreen(null, false)
                    }
                }
                validValue != null -> {
                    analyticsComposer.track(ClickEvent2("OTP Fail","2FA - Sent Code", "Not Applicable"))
                    execute { view, _ ->
                        val err = error?.code
                        if(err == "SU_1002") view.navigateToPreviousScreen(error?.errorMessage, false)
                        else view.showCodeError(validValue)
                    }
                }
                error != null -> {
                    analyticsComposer.track(ClickEvent2("OTP Fail","2FA - Sent Code", "Not Applicable"))
                    execute { view, _ -> view.showServerError(error) }
                }
                else -> {
                    analyticsComposer.track(ClickEvent2("OTP Success","2FA - Sent Code", "Not Applicable"))
                    executeWhen { view -> view.showValidating()}
                }
            }
        }

        // Email and phone are sent through the callback above. Address goes through
        // validateOtpCode instead, so otpCallback is not used for it.
        when(mediaType) {
            EditProfileScreenType.EMAIL -> twoFactorEnforceInteractor.validateEmail(otpValue, otpCallback)
            EditProfileScreenType.PHONE_NUMBER -> twoFactorEnforceInteractor.validatePhone(otpValue, otpCallback)
            EditProfileScreenType.ADDRESS -> {
                validateOtpCode(otpValue)
            }
        }
    }

    fun updateEmail(newEmail: String) {
        executeIf { view -> view.loadingView?.setLoadingVisible(true) }
        editProfileInteractor.requestEmailOtpUpdate(newEmail) { js, error ->
            when {
                error != null -> {
                    handleServerError(this, error)
                }
                // The null check lets require2FA be read as a Boolean. If true, the remaining
                // attempts are shown; if false, the flow moves on to validating. A null reply or a
                // null flag matches no branch, so nothing is sent to the view.
                js?.require2FA != null -> {
                    if(js.require2FA)
                        executeIf { view -> view.showAttemptsLeft(js.remainingAttempts) }
                    else executeIf { view -> view.showValidating() }
                }
            }
        }
    }

    /**
     * Works like updateEmail, but sends a phone number update request.
     */
    fun updatePhone(newPhone: String) {
        executeIf { view -> view.loadingView?.setLoadingVisible(true) }
        editProfileInteractor.requestPhoneOtpUpdate(newPhone) { js, error ->
            when {
                error != null -> {
                    handleServerError(this, error)
                }
                js?.require2FA != null -> {
                    if(js.require2FA)
                        executeIf { view -> view.showAttemptsLeft(js.remainingAttempts) }
                    else executeIf { view -> view.showValidating() }
                }
            }
        }
    }

    fun requestOtpCode() {
        // The hint naming the delivery target is shown before the request. Loading is turned off
        // on both outcomes, and a failure shows only the generic server error.
        execute { view, _ ->
            view.showCodeHint(resendCodeMessage)
            view.loadingView?.setLoadingVisible(true)
            otpRepository.sendDefaultOtp()
                .onSuccess {
                    view.loadingView?.setLoadingVisible(false)
                }
                .onFailure {
                    view.loadingView?.setLoadingVisible(false)
                    view.showMessage(stringProvider.getString(R.string.server_default_error))
                }
        }
    }

    /**
     * On success the flow moves on to validating without turning loading off. On failure, loading
     * is turned off first.
     */
    fun validateOtpCode(otp: String) {
        execute { view ,_ ->
            view.loadingView?.setLoadingVisible(true)
            otpRepository.submitDefaultOtp(otp)
                .onSuccess {
                    view.showValidating()
                }
                .onFailure { e ->
                    view.loadingView?.setLoadingVisible(false)
                    // Any exception that is not a CalraVexException gives null here and falls to
                    // the generic message.
                    val serverError = (e as? CalraVexException)?.serverError
                    if (serverError != null) {
                        val attempts = serverError.remainingAttempts
                        // A remaining-attempts value of 3 shows a 3-step retry timer, while 0 or
                        // less goes back. With no attempts value, the server message is shown, or
                        // the generic text if that message is null.
                        if (attempts != null) {
                            if (attempts.toInt() > 0) view.showRetryTimer(attempts.toInt())
                            else view.navigateToPreviousScreen(null, false)
                        } else {
                            view.showMessage(serverError.message ?: stringProvider.getString(R.string.server_default_error))
                        }
                    } else {
                        view.showMessage(stringProvider.getString(R.string.server_default_error))
                    }
                }
        }
    }
}
