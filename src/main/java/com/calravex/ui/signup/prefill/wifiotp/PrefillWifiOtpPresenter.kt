/*
 * Verifies a one-time passcode in a prefill signup flow, reads a "vfp" code from a redirect URL,
 * and then verifies that fingerprint and fetches identity data. Network calls run in coroutines
 * launched on the IO dispatcher of an injected scope, and results reach the view only through
 * executeWhen. Analytics events use the screen name and property map held on
 * PrefillSignUpSplashPresenter, and outcomes are written into that map before each event is
 * tracked. The value handleVfpRedirect extracts is the same kind of vfp string that
 * getInformationFlow sends for fingerprint verification.
 */
package com.calravex.ui.signup.prefill.wifiotp

import javax.inject.Inject

import android.net.Uri
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillIdentityService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillOtpService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupService
import com.calravex.creditbase.domain.prefillsignup.interactor.UpdatePrefillEmailUseCase
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.model.API.VerifyOtpType
import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashPresenter
import com.calravex.util.CSPreferences
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent

/**
 * The coroutine scope is injected rather than owned, so jobs launched here last as long as that
 * scope and are not cancelled by this presenter.
 */
class PrefillWifiOtpPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val validateOtpUseCase: PrefillOtpService,
    private val urlIdentityUseCase: PrefillIdentityService,
    private val startPrefillSignupFlowUseCase: PrefillSignupService,
    private val credentialsDataStore: UserPreferences,
    private val updatePrefillEmailUseCase: UpdatePrefillEmailUseCase,
    private val stringProvider: StringProvider
) : BasePresenter<PrefillWifiOtpView>() {

    // Handle responses
    private fun handlePrefillOtpResponse(response: VerifyPrefillOTPResponse) {
        executeWhen { showPrefillResult(response, it) }
    }

    private fun showPrefillResult(response: VerifyPrefillOTPResponse, view: PrefillWifiOtpView) {
        // A null and an empty authUrl are treated alike, because the safe call gives null and "==
        // true" rejects it; either way the view gets a failed result with no data and no error.
        if (response.authUrl?.isNotEmpty() == true) {
            // When the prefill IP test preference holds any non-empty value, a fixed pixel URL
            // carrying a vfp query is passed to the view in place of the server's authUrl.
            if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
                view.showError("https://prefill.example/oneClickSignup/pixel?vfp=mock-123456")
            } else {
                view.showError(response.authUrl)
            }

        } else {
            view.onServerResult(false, null, null)
        }
    }


    /**
     * "Verified" is stored before tracking so the event carries it. The casts rely on
     * isTwofaEnabled matching the endpoint chosen in validateOtpAndStartSignup: true means the
     * two-factor call ran and returned a VerifyTwoFaOtpResponse, and a mismatch would throw
     * ClassCastException.
     */
    private fun handleVerifiedOtp(response: Any, isTwofaEnabled: Boolean) {
        PrefillSignUpSplashPresenter.putEventProperty(SMS_PHONE_VERIFICATION, "Verified")
        trackEvent(SMS_PHONE_VERIFICATION)
        if (isTwofaEnabled) {
            handleTwoFaResponse(response as VerifyTwoFaOtpResponse)
        } else {
            handlePrefillOtpResponse(response as VerifyPrefillOTPResponse)
        }
    }

    private fun handleTwoFaResponse(response: VerifyTwoFaOtpResponse) {
        executeWhen {
            showTwoFaResult(response, it)
        }
    }

    private fun showTwoFaResult(response: VerifyTwoFaOtpResponse, view: PrefillWifiOtpView) {
        // A null token counts as empty, so a result is reported only for a token with at least one
        // character.
        if (response.token.orEmpty().isNotEmpty()) {
            view.onServerResult(
                false, null, null
            )
        }
        // Runs whether or not a token came back; the attempts count goes to the view only when the
        // server sent one.
        response.remainingAttempts?.let { view.onStepChanged(it) }
    }

    fun trackClick(clickType: String) {
        val properties = mutableMapOf<String, Any>(
            "Click Type" to clickType
        )
        // Added after "Click Type", so a same-named key in the shared map overwrites the click
        // type.
        properties.putAll(PrefillSignUpSplashPresenter.eventProperties)
        analyticsComposer.track(
            ScreenEvent(
                PrefillSignUpSplashPresenter.screenName,
                "Click",
                properties
            )
        )
    }

    fun trackEvent(eventName: String) {
        analyticsComposer.track(
            ScreenEvent(
                PrefillSignUpSplashPresenter.screenName, eventName,
                PrefillSignUpSplashPresenter.eventProperties
            )
        )
    }


    fun trackView(viewType: String) {
        analyticsComposer.track(
            ScreenViewEvent(
                viewType,
                PrefillSignUpSplashPresenter.eventProperties
            )
        )
    }

    /**
     * otpCode is used for both OTP flows.
     * For [VerifyPrefillOTPBodyRequest] the redirectURL is hardcoded.
     */
    fun validateOtpAndStartSignup(
        otpCode: String,
        sessionId: String,
        sessionIdentifier: String,
        needsOtpFlow: Boolean,
        useDeviceVerification: Boolean
    ) {
        // Both requests are built from the same otpCode up front, but only the one picked by
        // needsOtpFlow is sent.
        val verifyPrefillOtpRequest = VerifyPrefillOTPBodyRequest(
            passCode = otpCode,
            finalTargetUrl = PIXEL_VERIFICATION_URL
        )

        val verifyTwoFaOtpRequest = VerifyTwoFaOtpRequest(
            passcode = otpCode,
            intent = if (useDeviceVerification) {
                VerifyOtpType.DEVICE_VERIFICATION
            } else {
                VerifyOtpType.PREFILL_DEVICE_VERIFICATION
            }
        )
        coroutineScope.launch(dispatchersProvider.io()) {
            // Called before verification within the same coroutine; its return value is not used.
            restClient.getUser(
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier
            )
            val result = if (needsOtpFlow) {
                validateOtpUseCase.verifyTwoFaOtp(
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    verifyTwoFa = verifyTwoFaOtpRequest
                )
            } else {
                validateOtpUseCase.verifyPrefillOtp(
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    dto = verifyPrefillOtpRequest
                )
            }
            // Both branches run on the IO dispatcher; each reaches the view only through
            // executeWhen further down.
            result.onSuccess { response ->
                handleVerifiedOtp(response, needsOtpFlow)
            }.onFailure { e ->
                handleVerifyError(e)
            }
        }
    }

    fun handleVfpRedirect(finalUrl: String, baseUrl: String) {
        if (finalUrl != baseUrl &&
            finalUrl.contains("vfp") &&
            finalUrl.contains("prefill.example/oneClickSignup/pixel")
        ) {
            val uri = Uri.parse(finalUrl)
            val vfp = uri.getQueryParameter("vfp")
            executeWhen {
                showVfpCode(vfp, it)
            }
        }
    }

    private fun showVfpCode(vfp: String?, view: PrefillWifiOtpView) {
        // A null vfp becomes the text "null" through toString.
        view.onValidationResult(false, vfp.toString())
    }

    private fun onInformationSuccess(
        sessionId: String,
        sessionIdentifier: String,
        response: GetIdentityByRedirectResponse, view: PrefillWifiOtpView
    ) {
        credentialsDataStore.setFirstName(sessionId)
        credentialsDataStore.setMiddleName(sessionIdentifier)
        // Reports success together with the identity response, whose password was set just before.
        view.onServerResult(true, response, null)
    }
    private fun onInformationError(
        e: CalraVexException, vfp: String, view: PrefillWifiOtpView
    ) {
        val isExpired = e.serverError?.code == "SU_1073"
        val needsEmail = e.serverError?.code == "SU_1074"
        // Any code starting with "DV_" plus at least one more character, such as "DV_9", counts as
        // locked and only hides loading; every other code, or no server error, reports a plain
        // failure.
        val isLocked = e.serverError?.code?.let { Regex("^DV_.+").containsMatchIn(it) } == true
        if (isLocked){
            view.hideLoading()
        }else{
            view.onServerResult(false, null, null)
        }

    }

    fun getInformationFlow(
        vfp: String,
        last4ssn: String,
        sessionId: String,
        sessionIdentifier: String,
        sessionPassword: String
    ) {
        coroutineScope.launch(context = dispatchersProvider.io()) {
            try {
                val verifyFingerprint = VerifyFingerprintBodyRequest(vfp, "GET_AUTH_PATH", sessionIdentifier)
                // Failures from both calls are rethrown as CalraVexException so one catch handles
                // them; a failure of any other type makes the cast throw ClassCastException, which
                // this catch does not handle.
                startPrefillSignupFlowUseCase.verifyFingerprint(
                    sessionId,
                    sessionIdentifier,
                    verifyFingerprint
                ).onFailure { throw it as CalraVexException }
                // Built only after fingerprint verification succeeded, because a failure above has
                // already jumped to the catch.
                val urlIdentity = GetIdentityByUrlBodyRequest(restClient.getApiKey(),
                    last4ssn,
                    restClient.getBlackBox())
                val res = urlIdentityUseCase.getIdentityByUrl(sessionId, sessionIdentifier, urlIdentity)
                // The password is set on the response before it is handed to the view, so the view
                // receives it with the identity data.
                res.onSuccess { response ->
                    response.password = sessionPassword
                    executeWhen { onInformationSuccess(sessionId, sessionIdentifier, response, it) }
                }
                // Only one of onSuccess and onFailure runs, so a failure here never follows a
                // success report.
                res.onFailure { throw it as CalraVexException }

            } catch (e: CalraVexException) {
                executeWhen { onInformationError(e, vfp, it) }
            }
        }
    }

    /**
     * Only a CalraVexException that carries a ServerError is tracked as "Failed" and shown.
     * Any other failure is neither tracked nor reported.
     */
    private fun handleVerifyError(e: Throwable) {
        (e as? CalraVexException)?.serverError?.let { error ->
            PrefillSignUpSplashPresenter.putEventProperty(SMS_PHONE_VERIFICATION, "Failed")
            // Reached only for a CalraVexException with a server error, so the "Failed" property
            // and event always come with an error shown on screen.
            trackEvent(SMS_PHONE_VERIFICATION)
            executeWhen {
                showServerError(error, it)
            }
        }
    }
    private fun showServerError(error: ServerError, view: PrefillWifiOtpView) {
        view.onServerResult(false, null, error)
    }

    /**
     * Shows loading, sends the email with the client's blackbox value, and clears loading on
     * either outcome before acting on it.
     */
    private suspend fun updatePrefillEmail(
        view: PrefillWifiOtpView,
        sessionId: String,
        sessionIdentifier: String,
        email: String,
        vfp: String
    ) {
        view.setLoading(true)
        val body = UpdatePrefillEmailBodyRequest(
            email = email,
            blackbox = restClient.getBlackBox()
        )

        val result = updatePrefillEmailUseCase.updatePrefillEmail(
            sessionId,
            sessionIdentifier,
            body
        )

        result.onSuccess {
            view.setLoading(false)
            // On success the email is stored locally first, then the view is asked to start the
            // information flow with that email and the vfp code.
            credentialsDataStore.setEmail(email)
            view.startGetInformationFlow(email, vfp)
        }
        result.onFailure { throwable ->
            view.setLoading(false)

            // Uses the same "DV_" prefix rule as onInformationError to treat a failure as locked.
            val isLocked =
                (throwable as? CalraVexException)
                    ?.serverError
                    ?.code
                    ?.let { Regex("^DV_.+").containsMatchIn(it) } == true

            if (isLocked) {
                view.hideLoading()
            } else {
                // Every failure that is not locked shows the generic server error text from
                // resources.
                view.showError(
                    DomainError.Default(
                        type = DefaultError.DEFAULT,
                        message = stringProvider.getString(R.string.server_default_error)
                    )
                )
            }
        }
    }
    companion object {
        const val OTP_LENGTH = 8
        private const val SMS_PHONE_VERIFICATION = "SMS_phone_verification"
        /**
         * Sent as the final target URL of the prefill OTP request, and the same path is what
         * handleVfpRedirect looks for in a redirect.
         */
        private const val PIXEL_VERIFICATION_URL = "https://prefill.example/oneClickSignup/pixel"
    }
}
