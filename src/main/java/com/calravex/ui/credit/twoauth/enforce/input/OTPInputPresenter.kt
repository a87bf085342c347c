/*
 * Drives a two-factor code entry screen: it asks the repository to send a code by SMS or email,
 * verifies what the user types and routes each outcome to the view. The callback-based repository
 * calls are wrapped by sendChallenge and verifyOtp into suspend functions, which run inside
 * execute blocks. isEmailMethod picks both the delivery channel and the masked recipient shown.
 * remainingAttempts is overwritten by verification callbacks and read by onOtpEntered, while
 * isInitialChallenge makes the first challenge response skip the resend notification.
 * onAttachFirst sets the channel from the view before its first challenge is sent.
 */
package com.calravex.ui.credit.twoauth.enforce.input

import javax.inject.Inject

import analytics.AnalyticsBatchTracker
import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CommaListUtils
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.callback.TwoFAVerifyPromoteCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.util.CallBack
import com.calravex.util.CSPreferences
import com.calravex.util.maskEmail
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import providers.StringProvider
import app.twofa.TwoFaRepository

class OTPInputPresenter @Inject constructor(
    private val twoFactorEnforceInteractor: TwoFaRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val credentialsDataStore: UserPreferences,
    private val devToolsEnvironment: DevToolsEnvironment,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<OTPInputView>() {

    /**
     * True means codes go by "EMAIL", false by "SMS"; flipped by onAlternateMethodClick.
     */
    private var isEmailMethod: Boolean = false
    /**
     * Starts at 3 and is replaced by the value verifyOtp's callback reports; onOtpEntered shows
     * the failure screen once it is 0 or less.
     */
    private var remainingAttempts = 3
    /**
     * Cleared by the first challenge response, so only later responses update the resend
     * notification.
     */
    private var isInitialChallenge: Boolean = true

    /**
     * Recomputed on every read, so it follows the current channel right after a toggle.
     */
    private val maskedRecipient: String
        get() = if (isEmailMethod) {
            maskEmail(credentialsDataStore.country)
        } else {
            CSPreferences.getMaskedPhoneNumber()
        }

    /**
     * Uses the attached view's container name, unlike the overload below, which takes it from the
     * caller.
     */
    internal fun trackClick(clickType: String) = execute { view, _ ->
        analyticsComposer.track(ClickEvent2(clickType, view.getContainerName(), "Not Applicable"))
    }

    internal fun trackClick(containerName: String, clickType: String) =
        analyticsComposer.track(ClickEvent2(clickType, containerName, "Not Applicable"))

    /**
     * Resolves to true when the callback has no error, otherwise false; the response body only
     * feeds the attempt notification.
     */
    private suspend fun sendChallenge(): Boolean = suspendCoroutine { continuation ->
        twoFactorEnforceInteractor.startTwoFaChallenge(
            getDeliveryChannel(),
            null,
            object : CallBack.TwoFAChallengeCallback {
                override fun onResponse(response: TwoFAChallengeResponse?, error: ServerError?) {
                    if (isInitialChallenge) {
                        isInitialChallenge = false // the first response leaves the shown attempts as they are
                    } else {
                        // A negative count is clamped, so -2 is shown as 0 and 4 is shown as 4.
                        response?.remainingAttempts?.let { attempts ->
                            val attemptsToSend = attempts.toInt()
                                .takeIf { it >= 0 } ?: 0
                            execute { view, _ -> view.showResendNotification(attemptsToSend, false) }
                        }
                    }

                    if (error != null) {
                        continuation.resume(false)
                    } else {
                        continuation.resume(true)
                    }
                }
            }
        )
    }

    /**
     * Maps the verify callback to SUCCESS, ERROR or MIGRATED_USER and records a success or fail
     * click event.
     */
    private suspend fun verifyOtp(otp: String): MfaResult = suspendCoroutine { continuation ->
        twoFactorEnforceInteractor.verifyAndPromoteTwoFa(
            otp,
            getDeliveryChannel(),
            object : TwoFAVerifyPromoteCallback {
                override fun onResponse(response: String?, errorResponse: ServerError?, remainingLockoutTimeInMinutes: Int?) {
                    // Any non-null value here replaces remainingAttempts, which the next
                    // onOtpEntered check reads.
                    remainingLockoutTimeInMinutes?.let { remainingAttempts = remainingLockoutTimeInMinutes }
                    // Success needs both arguments null; any response string alone counts as a
                    // failure.
                    val success = response == null && errorResponse == null
                    if (success) {
                        trackClick("MFA Success")
                        continuation.resume(MfaResult.SUCCESS)
                    } else {
                        trackClick("MFA Fail")
                        continuation.resume(MfaResult.ERROR)
                    }
                }

                // Resumes the same continuation as onResponse, so each verification expects only
                // one of the two callbacks.
                override fun onMigratedUserReceived() {
                    continuation.resume(MfaResult.MIGRATED_USER)
                }
            }
        )
    }

    private fun getDeliveryChannel() = if (isEmailMethod) {
        "EMAIL"
    } else {
        "SMS"
    }

    fun migrationUrl() = devToolsEnvironment.morpheusUrl

    /**
     * Flips the channel first, so maskedRecipient and sendChallenge both use the newly chosen
     * method.
     */
    fun onAlternateMethodClick() = execute { view: OTPInputView, _ ->
        trackClick("Request New MFA Code - Other")
        isEmailMethod = !isEmailMethod
        // Receives the opposite of the new channel, so after switching to email it gets true.
        view.setAlternateMethodText(!isEmailMethod)
        view.clearCode()
        view.showRecipient(maskedRecipient)
        // Shows the stored count without the error style before the new challenge is sent.
        view.showResendNotification(remainingAttempts, false)
        view.showLoading()
        val challengeSuccess = sendChallenge()
        if (!challengeSuccess) {
            view.showErrorMessage(null, stringProvider.getString(R.string.server_default_error))
        }
        view.hideLoading()
    }

    override fun onAttach(view: OTPInputView, fromProcessDeath: Boolean, timeTravelling: Boolean) {
        super.onAttach(view, fromProcessDeath, timeTravelling)
        // Records a screen view on every attach, not just the first.
        analyticsComposer.track(ScreenViewEvent(view.getContainerName()))
    }

    override fun onAttachFirst(view: OTPInputView) {
        super.onAttachFirst(view)
        // Reads the channel from the view before sendChallenge so the first code uses the method
        // the view reports.
        execute { view, _ ->
            isEmailMethod = view.isEmail()
            view.showLoading()
            val success = sendChallenge()
            if (!success) {
                view.showErrorMessage(null, stringProvider.getString(R.string.server_default_error))
            }
            view.hideLoading()
            view.setAlternateMethodText(!isEmailMethod)
            view.showRecipient(maskedRecipient)

            // Only an explicit true hides the alternate method option.
            if (sharedPrefDelegate.isEnabled() == true) {
                view.hideAlternateMethod(CommaListUtils.getLastListItem(credentialsDataStore))
            }
        }
    }

    /**
     * Logs out through the repository before navigating back.
     */
    fun onBackPressed() = execute { view: OTPInputView, _ ->
        twoFactorEnforceInteractor.logout()
        view.back()
    }

    /**
     * Attaches the given view before execute runs, then returns without any view change when no
     * OTP is supplied.
     */
    fun submitLogin(view: OTPInputView, loginOtp: String?, loginPin: String?) {
        attachViewForTesting(view)
        execute { view, _ ->
            if (loginOtp == null) return@execute
            view.hideNotification()
            view.showLoading()
            // The challenge result is not checked; verification follows after a fixed 3000 ms
            // delay.
            sendChallenge()
            delay(3_000)
            val otpVerificationResponse = verifyOtp(loginOtp)
            when (otpVerificationResponse) {
                MfaResult.SUCCESS -> {
                    view.hideLoading()
                    view.completeVerification(loginPin)
                }
                MfaResult.ERROR -> {
                    view.hideLoading()
                    view.showFailureScreen()
                }
                // Unlike the other branches, loading is not hidden here before migration starts.
                MfaResult.MIGRATED_USER -> {
                    executeWhen {
                        it.startMigration()
                    }
                }
            }
        }
    }

    /**
     * Branch order matters: a non-success result with remainingAttempts at 0 goes to the failure
     * screen before the ERROR or MIGRATED_USER cases are checked.
     */
    fun onOtpEntered(text: String) = execute { view: OTPInputView, _ ->
        view.hideNotification()
        view.showLoading()
        val otpVerificationResponse = verifyOtp(text)
        when {
            otpVerificationResponse == MfaResult.SUCCESS -> {
                view.hideLoading()
                analyticsComposer.track(ScreenEvent(view.getContainerName(), "OTP Success", emptyMap<String, String>()))
                view.completeVerification(null)
            }
            remainingAttempts <= 0 -> {
                view.hideLoading()
                view.showFailureScreen()
            }
            // Example: ERROR with 2 attempts left clears the code and shows 2 in the error style.
            otpVerificationResponse == MfaResult.ERROR -> {
                view.hideLoading()
                view.clearCode()
                view.showResendNotification(remainingAttempts, true)
            }
            // Records the same "OTP Success" screen event as a real success before starting
            // migration.
            otpVerificationResponse == MfaResult.MIGRATED_USER -> {
                analyticsComposer.track(ScreenEvent(view.getContainerName(), "OTP Success", emptyMap<String, String>()))
                executeWhen {
                    it.startMigration()
                }
            }
        }
    }

    /**
     * Unlike onAlternateMethodClick, no loading indicator is shown while the new code is
     * requested.
     */
    fun onResendClick() = execute { view: OTPInputView, _ ->
        trackClick("Request New MFA Code")
        view.clearCode()
        val success = sendChallenge()
        if (!success) {
            view.showErrorMessage(null, stringProvider.getString(R.string.server_default_error))
        }
    }

    /**
     * Finishes verification with a null PIN, as onOtpEntered does.
     */
    fun onUserMigrationSuccess() = execute { view, _ ->
        view.completeVerification(null)
    }

    /**
     * Passes the presenter's own composer to the batch tracker, so screen names come from the
     * caller.
     */
    fun trackScreenView(screenName: String, navLocation: String) = AnalyticsBatchTracker.trackScreenView(analyticsComposer, screenName, navLocation)
}
