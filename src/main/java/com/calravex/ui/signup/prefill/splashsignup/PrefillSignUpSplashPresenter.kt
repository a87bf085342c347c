/*
 * Runs the prefill signup splash screen, from an anonymous login through to a signed-in session.
 * start() triggers an anonymous login, and for an API-key role it starts the prefill call, whose
 * redirect URL (or a mocked one) goes to the view. handleRedirectUrl pulls a vfp value out of a
 * final URL, and getFingerprintValidation trades such a value for a phone number. startSignup and
 * authenticatePhone each obtain a password, then hand it to startSession, which logs in and
 * reports through onIdentityRetrieved. Network work runs on the io dispatcher, and most results
 * reach the view on Main through executeWhen. Analytics read screenName and eventProperties, which
 * the companion object holds and every instance shares.
 */
package com.calravex.ui.signup.prefill.splashsignup

import android.net.Uri
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillPhoneAuthenticator
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupService
import com.calravex.creditbase.model.Experiment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.LoginError
import com.calravex.newarch.domain.model.UserRole
import com.calravex.sdk.model.API.AuthMode
import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.tracking.MixpanelTracker
import com.calravex.util.CSPreferences
import com.calravex.util.isValidEmail
import com.calravex.util.isValidPhone
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.StringProvider
import javax.inject.Inject

/**
 * Every backend call takes credentialsDataStore.ssn and email2 as strings through toString(), so a
 * null stored value is sent as the text "null".
 */
class PrefillSignUpSplashPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val experimentManager: ExperimentsManager,
    private val coroutineScope: CoroutineScope,
    private val startPrefillSignupFlowUseCase: PrefillSignupService,
    private val authenticatePhoneUseCase: PrefillPhoneAuthenticator,
    private val credentialsDataStore: UserPreferences,
    private val sharedPrefDelegate: ProfileSettings,
    private val mixpanelTracker: MixpanelTracker
) : BasePresenter<PrefillSignUpSplashView>() {

    /**
     * These values live in the companion object, so they outlast any one presenter and persist for
     * the life of the process. Failure paths change screenName to the No Prefill name, and every
     * later trackClick and trackEvent call reports under that name.
     */
    companion object {
        var screenName = "One Click Signup 1 - Prefilled Phone"
        var hasSignupStarted = false
        /** Set when the edit-and-submit step meets a duplicate SSN. */
        var isDuplicateSsn = false

        /**
         * Every page view and screen event carries these flags. They start as "No" and are
         * switched by putEventProperty, and none of the shown code resets them. A "Yes" set during
         * one signup therefore stays for later screens in the same process.
         */
        var eventProperties = mutableMapOf(
            "Prefilled_eligible" to "No",
            "Prefill_address" to "No",
            "Prefill_phone" to "No",
            "Prefill_name" to "No",
            "Prefill_DOB" to "No",
            "address_edited" to "No",
            "phone_edited" to "No",
            "DOB_edited" to "No",
            "email_edited" to "No",
            "named_edited" to "No",
            "current_signup_flow" to "prefill"
        )

        /**
         * Adds the key if it is absent, so a new key such as SMS_phone_verification becomes part
         * of every later event.
         */
        fun putEventProperty(property: String, value: String) {
            eventProperties[property] = value
        }
    }


    /**
     * Clears city and turns notifications off synchronously, then launches the prefill call and
     * returns. When the call succeeds with a non-empty redirect URL, that URL goes to the view's
     * showError. A success without a redirect, or an error, sends the view back and tracks the No
     * Prefill page.
     */
    private fun startPrefill(
        loginResponse: LoginResponse,
        prefillRequest: StartPrefillSignUpRequest
    ) {
        credentialsDataStore.city = null
        credentialsDataStore.setNotificationsEnabled(false)
        coroutineScope.launch(dispatchersProvider.io()) {
            when (val prefillRes =
                startPrefillSignupFlowUseCase.startPrefillSignUp(
                    loginResponse.sessionId,
                    loginResponse.sessionIdentifier,
                    prefillRequest
                )) {
                is HTTPRestClient.Result.Success -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            // A null redirect and an empty one both count as no redirect and take
                            // the navigate-back branch.
                            if (prefillRes.data.redirectUrl.isNullOrEmpty().not()) {
                                val getPrefillIpTest = CSPreferences.getPrefillIpTest()

                                // A configured prefill IP test replaces the redirect with a mocked fingerprint
                                if (!getPrefillIpTest.isNullOrEmpty()) {
                                    // The mock contains both "vfp" and the pixel path, so
                                    // handleRedirectUrl accepts it and extracts "mock-123456" as
                                    // the vfp.
                                    val mockUrl =
                                        "https://signup.example/oneClickSignup/pixel?vfp=mock-123456"
                                    it.showError(mockUrl)
                                } else {
                                    it.showError(prefillRes.data.redirectUrl)
                                }
                            } else {
                                it.navigateBack()
                                // screenName is set before the page view, so later clicks and
                                // events also report the No Prefill screen.
                                screenName = "One Click Signup 1 - No Prefill"
                                trackPageView("One Click Signup 1 - No Prefill")
                            }
                        }
                    }

                }
                is HTTPRestClient.Result.Error -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            it.navigateBack()
                        }
                        // This assignment and the page view sit outside executeWhen, so they do
                        // not depend on its block running.
                        screenName =
                            "One Click Signup 1 - No Prefill"
                        trackPageView("One Click Signup 1 - No Prefill")
                    }
                }
            }
        }
    }


    /**
     * Sends whatever screenName holds at call time, so a screen name changed by an earlier failure
     * is what gets recorded.
     */
    private fun setTrackingProperty(userId: String) {
        AnalyticsManager.trackUserToken(
            CalraVexApplication.getInstance(),
            screenName,
            userId
        )
    }

    private fun trackPageView(maskedScreenName: String) {
        analyticsComposer.track(ScreenViewEvent(maskedScreenName, eventProperties))
    }

    /**
     * Only the APIKEY_LOGIN role continues. A successful login with any other role ends here with
     * no view call and no tracking. A failed login sends the view back and tracks No Prefill.
     */
    private fun anonymousLogin() {
        coroutineScope.launch(dispatchersProvider.io()) {
            val loginRes = startPrefillSignupFlowUseCase.prepare()
            when (loginRes) {
                is HTTPRestClient.Result.Success -> {
                    if (loginRes.data.role == UserRole.APIKEY_LOGIN.value) {
                        val startPrefillSignUpRequest =
                            StartPrefillSignUpRequest("https://signup.example/oneClickSignup/pixel")
                        // startPrefill launches its own coroutine, so the credential writes below
                        // run right away without waiting for the prefill result.
                        startPrefill(
                            loginResponse = loginRes.data,
                            prefillRequest = startPrefillSignUpRequest
                        )

                        credentialsDataStore.firstName = loginRes.data.sessionId
                        credentialsDataStore.setMiddleName(loginRes.data.sessionIdentifier)
                        credentialsDataStore.phone = loginRes.data.userId
                    }
                }
                is HTTPRestClient.Result.Error -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            it.navigateBack()
                        }
                        screenName =
                            "One Click Signup 1 - No Prefill"
                        trackPageView("One Click Signup 1 - No Prefill")
                    }
                }
            }
        }
    }


    /**
     * Sends the vfp with the purpose "GET_PHONE_NUMBER". On success the view receives the returned
     * mobile number. On an error it receives null, and the No Prefill page is tracked.
     */
    fun getFingerprintValidation(vfp: String) {
        val request =
            VerifyFingerprintBodyRequest(
                vfp,
                "GET_PHONE_NUMBER"
            )
        coroutineScope.launch(dispatchersProvider.io()) {
            when (val res = startPrefillSignupFlowUseCase.confirmFingerprint(
                credentialsDataStore.ssn.toString(),
                credentialsDataStore.email2.toString(),
                request
            )) {
                is HTTPRestClient.Result.Success -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            it.showFallbackMessage(res.data.mobileNumber)
                        }
                        // screenName is left as it was here, so a name set to No Prefill by an
                        // earlier failure stays in place for later clicks.
                        trackPageView("One Click Signup 1 - Prefilled Phone")
                    }
                }
                is HTTPRestClient.Result.Error -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            it.showFallbackMessage(null)
                        }
                        screenName =
                            "One Click Signup 1 - No Prefill"
                        trackPageView("One Click Signup 1 - No Prefill")
                    }
                }
            }
        }
    }

    /**
     * anonymousLogin only launches a coroutine, so the loading indicator below is shown on the
     * calling thread, usually before the login answers. The indicator appears only when the
     * LOGIN_TOS_COPY experiment is in its variation.
     */
    fun start() {
        anonymousLogin()

        if (ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.LOGIN_TOS_COPY
            )
        ) {
            executeWhen {
                it.showPrefillLoading()
            }
        }
    }

    /**
     * Uses executeIf, not the executeWhen used elsewhere, to hide the loading indicator.
     */
    fun showSplashScreen() {
        executeIf {
            it.hidePrefillLoading()
        }
    }

    /**
     * Both startSignup and authenticatePhone end here after they obtain a password. On success the
     * user is identified for analytics before the view is told. The prefill flags are switched
     * first, so that later events carry them.
     */
    fun startSession(
        email: String,
        password: String,
        sessionIdentifier: String?,
        isFromWifiFlow: Boolean,
        signupResponse: GetIdentityByRedirectResponse?
    ) {
        coroutineScope.launch(dispatchersProvider.io()) {
            when (val res =
                startPrefillSignupFlowUseCase.getPrefillRedirect(
                    email,
                    password,
                    sessionIdentifier
                )) {
                is HTTPRestClient.Result.Success -> {
                    val prefillId = res.data.userId
                    mixpanelTracker.identify(prefillId)
                    AnalyticsManager.setCustomProperty("User ID", prefillId)
                    setTrackingProperty(prefillId)
                    // The comparison with true also covers a null signupResponse, which
                    // authenticatePhone always passes. The phone path therefore never marks the
                    // prefill flags as Yes.
                    if (signupResponse?.eligibleForPrefill == true) {
                        putEventProperty("Prefilled_eligible", "Yes")
                        putEventProperty("Prefill_address", "Yes")
                        putEventProperty("Prefill_phone", "Yes")
                        putEventProperty("Prefill_name", "Yes")
                        putEventProperty("Prefill_DOB", "Yes")
                    }
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            credentialsDataStore.firstName = res.data.sessionId
                            credentialsDataStore.setMiddleName(res.data.sessionIdentifier)
                            credentialsDataStore.phone = res.data.userId
                            sharedPrefDelegate.firstLoginOfTheMonth = res.data.firstLoginOfTheMonth
                            // The first argument marks success, and on success the error code is
                            // the empty string.
                            it.onIdentityRetrieved(
                                true,
                                "",
                                signupResponse,
                                res.data.sessionId,
                                res.data.sessionIdentifier,
                                password,
                                isFromWifiFlow
                            )
                            // Turns notifications back on after startPrefill turned them off, and
                            // only once a session has succeeded.
                            credentialsDataStore.setNotificationsEnabled(true)
                            mixpanelTracker.flush()
                            AnalyticsManager.trackSignupAccountCreated(
                                CalraVexApplication.getInstance(),
                                screenName
                            )
                        }
                    }
                }
                is HTTPRestClient.Result.Error -> {
                    withContext(Dispatchers.Main) {
                        executeWhen {
                            // A refused login signs the session out (HTTPRestClient on a 401), so
                            // there is no session to go on with: its error shows on this screen.
                            if (credentialsDataStore.ssn == null) {
                                it.showError(DomainError.Login(LoginError.DEFAULT, res.serverError.errorMessage))
                                return@executeWhen
                            }
                            // With a stored ssn, the failure goes to the view with the server code
                            // as text. The stored ssn and email2 fill the two session slots. A
                            // null code arrives as "null".
                            it.onIdentityRetrieved(
                                false,
                                res.serverError.code.toString(),
                                null,
                                credentialsDataStore.ssn.toString(),
                                credentialsDataStore.email2.toString(),
                                null,
                                isFromWifiFlow
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the email before the call, and builds the body from the user's input plus the
     * client's API key and blackbox. A success without a password does nothing further: the view
     * is not called.
     */
    fun startSignup(
        phoneNumber: String,
        email: String,
        last4Ssn: String
    ) {
        credentialsDataStore.email = email
        val body =
            GetIdentityByRedirectBodyRequest(
                phoneNumber = phoneNumber,
                email = email,
                last4Ssn = last4Ssn,
                apiKey = restClient.getApiKey(),
                blackbox = restClient.getBlackBox()
            )
        coroutineScope.launch(dispatchersProvider.io()) {
            when (val prefillResponse =
                startPrefillSignupFlowUseCase.getIdentityByRedirect(
                    credentialsDataStore.ssn.toString(),
                    credentialsDataStore.email2.toString(),
                    body
                )) {
                is HTTPRestClient.Result.Success -> {
                    val prefillPassword = prefillResponse.data.password
                    prefillPassword?.let {
                        credentialsDataStore.city = it
                        // Passes isFromWifiFlow as false and the full identity response, whose
                        // eligibleForPrefill decides the prefill flags in startSession.
                        startSession(
                            email,
                            it,
                            credentialsDataStore.email2,
                            false,
                            prefillResponse.data
                        )
                    }
                }
                is HTTPRestClient.Result.Error -> {
                    withContext(Dispatchers.Main) {
                        val timeoutError =
                            prefillResponse.serverError.code == "SU_1073" ||
                                    prefillResponse.serverError.code == "SU_1074"

                        val errorCode = prefillResponse.serverError.code

                        executeWhen {
                            // The pattern needs "DV_" followed by at least one character. "DV_12"
                            // shows the empty state, while "DV_" alone, a null code or "SU_1073"
                            // go to onIdentityRetrieved as a failure.
                            if (errorCode != null && Regex("^DV_.+").matches(errorCode)) {
                                it.showEmptyState()
                            } else {
                                it.onIdentityRetrieved(
                                    false,
                                    prefillResponse.serverError.code.toString(),
                                    null,
                                    credentialsDataStore.ssn.toString(),
                                    credentialsDataStore.email2.toString(),
                                    null,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new map with the click type first and then the shared flags, so the shared map is
     * left unchanged. A "Click Type" key in eventProperties would replace the argument's value.
     */
    fun trackClick(clickType: String) {
        val props = mutableMapOf<String, String>("Click Type" to clickType)
        props.putAll(eventProperties)
        analyticsComposer.track(ScreenEvent(screenName, "Click", props))
    }

    /**
     * Sends the shared eventProperties map itself together with the current screenName.
     */
    fun trackEvent(eventName: String) {
        analyticsComposer.track(ScreenEvent(screenName, eventName, eventProperties))
    }

    /**
     * Checks run in order, and only the first failure's message is returned. An invalid phone with
     * an invalid email returns just the phone message, and the phone is checked only when
     * shouldValidatePhone is true. The SSN check counts characters only, so "12a4" passes and
     * "123" fails.
     */
    fun validateSignupFields(
        shouldValidatePhone: Boolean,
        phoneNumber: String,
        email: String,
        ssn: String
    ): Pair<Boolean, String> {
        when {
            shouldValidatePhone && !isValidPhone(phoneNumber) -> return Pair(
                false,
                stringProvider.getString(R.string.validation_phone_number_msg)
            )
            !email.isValidEmail() -> return Pair(
                false,
                stringProvider.getString(R.string.validation_email_error_msg)
            )
            ssn.length != 4 -> return Pair(
                false,
                stringProvider.getString(R.string.validation_signup_4digits_error)
            )
        }
        return Pair(true, "")
    }

    fun handleRedirectUrl(finalUrl: String, baseUrl: String) {
        if (finalUrl != baseUrl
            && finalUrl.contains("vfp")
            && finalUrl.contains("signup.example/oneClickSignup/pixel")
        ) {
            val vfp = Uri.parse(finalUrl).getQueryParameter("vfp")
            executeWhen {
                it.onValidationResult(false, vfp.toString())
            }

        }
    }

    /**
     * Requests OTP authentication. On success it records that the SMS verification was sent, then
     * starts a session as the wifi flow with no identity response. A success without a password
     * stops after the tracking.
     */
    fun authenticatePhone(phoneNumber: String, email: String) {
        val body =
            AuthenticatePhoneBodyRequest(
                phoneNumber = phoneNumber,
                email = email,
                authMode = AuthMode.OTP,
                apiKey = restClient.getApiKey(),
                blackbox = restClient.getBlackBox()
            )

        credentialsDataStore.email = email
        coroutineScope.launch(dispatchersProvider.io()) {
            val prefillResponse = authenticatePhoneUseCase.authenticatePhone(
                ssn = credentialsDataStore.ssn.toString(),
                email2 = credentialsDataStore.email2.toString(),
                body = body
            )
            prefillResponse.onSuccess { result ->
                putEventProperty("SMS_phone_verification", "Sent")
                trackEvent("SMS_phone_verification")
                val prefillPassword = result.password
                prefillPassword?.let {
                    credentialsDataStore.city = it
                    startSession(
                        email,
                        it,
                        credentialsDataStore.email2,
                        true,
                        null
                    )
                }
            }
            prefillResponse.onFailure { error ->

                error as CalraVexException

                // Unlike the other branches, this executeWhen is reached from the io coroutine
                // without a switch to Main.
                executeWhen {
                    val errorCode = (error).serverError?.code
                    // The DV_ check comes first, so a DV_ code shows the empty state even when the
                    // status is 401.
                    if (errorCode != null && Regex("^DV_.+").matches(errorCode)) {
                        it.showEmptyState()
                    } else {
                        // A 401 only forces the client timeout, with no view call. Any other
                        // server error is reported through onIdentityRetrieved with the wifi flag
                        // set. A failure with no serverError shows nothing.
                        if (error.serverError != null && (error).serverError?.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            restClient.forceTimeout()
                        } else {
                            val serverError = (error).serverError
                            if (serverError != null) {
                                it.onIdentityRetrieved(
                                    false,
                                    serverError.code.toString(),
                                    null,
                                    credentialsDataStore.ssn.toString(),
                                    credentialsDataStore.email2.toString(),
                                    null,
                                    true
                                )
                            }
                        }
                    }

                }
            }

        }
    }
}
