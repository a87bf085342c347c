/*
 * Gathers a prefill signup form, merges it with identity data from a redirect response, and
 * submits it through one of three paths. The paths are: sign up and log in first, then update
 * profile fields; update profile fields on the existing session; or send a single finish-signup
 * request. Network work runs in coroutines on the IO dispatcher, and results go back to the view
 * through execute/executeWhen. The paths share the loading flag, values kept in
 * credentialsDataStore, and the static screenName and eventProperties of
 * PrefillSignUpSplashPresenter. That presenter's properties are also read by the analytics helpers
 * and written by handleRedirectIdentity and showDupSsnLoading. Form validation helpers return a
 * (valid, message) pair, with an empty message on success.
 */
package com.calravex.ui.signup.prefill.editandsubmit

import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupApi
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillUpdateApi
import com.calravex.creditbase.domain.prefillsignup.interactor.UpdatePrefillEmailUseCase
import com.calravex.newarch.domain.usecase.OfferExperimentFlags
import com.calravex.sdk.model.API.AddressBodyRequest
import com.calravex.sdk.model.API.AddressPrefill
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.IdentityBodyRequest
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.tracking.MixpanelTracker
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashPresenter
import user.Fetcher
import com.calravex.util.RemoteConfigManager
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import com.calravex.util.isValidEmail
import com.calravex.util.isValidPhone
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import dispatchers.DispatchersProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Entry points are handleRedirectIdentity, submitSignup, prefillFromClientData and the validation
 * and tracking helpers. The private methods run the multi-request sequences that
 * handleRedirectIdentity selects.
 */
class PrefillEditAndSubmitPresenter @Inject constructor(
    internal val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer,
    internal val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val finishPrefillInteractor: PrefillUpdateApi,
    private val fallbackInteractor: PrefillSignupApi,
    internal val credentialsDataStore: UserPreferences,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val sharedPrefDelegate: ProfileSettings,
    private val mixpanelTracker: MixpanelTracker,
    private val getUserAPI: Fetcher,
    internal val updatePrefillEmailUseCase: UpdatePrefillEmailUseCase,
    private val creditCardParamUseCase: OfferExperimentFlags
) : BasePresenter<PrefillEditAndSubmitView>() {
    /**
     * Starts false and becomes true only after finishFallbackFlow gets through the SSN update. It
     * is set back to false when that flow catches a CalraVexException. While it is true, the next
     * fallback submission can take the password-only branch instead of signing up again.
     */
    private var loading = false

    companion object {
        const val MAX_SIZE = 8
    }

    /**
     * Runs the sign-up path. It either signs up and logs in or only updates the password, then
     * updates the user, address and SSN in that order. Each step's failure is turned into an
     * exception with getOrThrow, so a failed step stops all later steps.
     */
    private fun finishFallbackFlow(
        sessionId: String,
        sessionIdentifier: String,
        bodyUpdateUserRequest: UpdateUserRequest,
        bodyUpdateAddressRequest: UpdateAddressPrefill,
        bodyUpdateSSNRequest: UpdateSSNRequest,
        bodySignupRequest: SignupRequest,
        bodySessionRequest: LoginRequest,
        bodyUpdatePasswordRequest: UpdatePasswordRequest
    ) {
        // The work is launched and not awaited, so the caller returns at once. The outcome reaches
        // the view only through submitFormAfterFallbackFlow or the error calls in the catch block.
        coroutineScope.launch(dispatchersProvider.getIO()) {
            // These are local copies because a successful login replaces both values. The profile
            // updates and the 409 handling after it must use the new session, not the one passed
            // in.
            var sessionId = sessionId
            var sessionIdentifier = sessionIdentifier

            try {
                // after an earlier completed attempt only the password is updated, otherwise sign up and log in
                if (loading && (credentialsDataStore.getCity() != null || (bodyUpdatePasswordRequest.newPassword != bodyUpdatePasswordRequest.currentPassword))) {
                    val dataUpdatePwResult = finishPrefillInteractor.updatePassword(
                        sessionId = sessionId,
                        privateId = sessionIdentifier,
                        bodyUpdatePasswordRequest
                    )
                    // The stored values are updated only on success. On failure the getOrThrow
                    // below throws and getCity keeps its old value for a retry.
                    if (dataUpdatePwResult.isSuccess) {
                        credentialsDataStore.setCity(null)
                        credentialsDataStore.setAddress(bodyUpdatePasswordRequest.newPassword)
                    }
                    dataUpdatePwResult.getOrThrow()
                } else {
                    // The password is kept via setAddress before the body's password is set to
                    // null. The signUp request is therefore sent with a null password field.
                    credentialsDataStore.setAddress(bodySignupRequest.password)
                    bodySignupRequest.password = null

                    val signUpUser = fallbackInteractor.signUp(
                        sessionId = sessionId,
                        privateId = sessionIdentifier,
                        bodySignupRequest
                    )
                    val signupResponse = signUpUser.getOrThrow()
                    // The password in the signup response is stored with setCity and then copied
                    // into the login body. The login therefore uses the value the server returned,
                    // not the one the user typed.
                    credentialsDataStore.setCity(signupResponse.password)

                    bodySessionRequest.password = credentialsDataStore.getCity()

                    // Login runs only after a successful signUp, because getOrThrow above throws
                    // on failure.
                    val loginUser = fallbackInteractor.logIn(
                        appSequence = "true",
                        sessionIdentifier = sessionIdentifier,
                        bodySessionRequest
                    )

                    val loginResponse = loginUser.getOrThrow()
                    mixpanelTracker.identify(loginResponse.userId)
                    // From here on, every request in this flow uses the session values returned by
                    // login.
                    sessionId = loginResponse.sessionId
                    sessionIdentifier = loginResponse.sessionIdentifier

                    // Persists the new session values so that later code reading
                    // credentialsDataStore sees the logged-in session.
                    credentialsDataStore.setFirstName(sessionId)
                    credentialsDataStore.setMiddleName(sessionIdentifier)
                    credentialsDataStore.setUserId(loginResponse.userId)
                    sharedPrefDelegate.firstLoginOfTheMonth = loginResponse.firstLoginOfTheMonth

                    AnalyticsManager.setCustomProperty("User ID", loginResponse.userId)
                    setTrackingUserId(loginResponse.userId)
                }
                // Both branches converge here. The user, address and SSN updates run in a fixed
                // order, and each must succeed before the next starts.
                fallbackInteractor.updateUser(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdateUserRequest
                ).getOrThrow()
                // Only a CalraVexException with code SU_1017 switches to updatePrefillAddress. Any
                // other failure is rethrown. Because onFailure is inline, the throw leaves the try
                // block and, for a CalraVexException, reaches the catch below.
                finishPrefillInteractor.updatePrefillAddressSecondary(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdateAddressRequest
                ).onFailure { e ->
                    if (e !is CalraVexException || e.serverError?.code != "SU_1017") {
                        throw e
                    }
                    // If the address fails server side validation, fall back to the other address update.
                    finishPrefillInteractor.updatePrefillAddress(
                        sessionId = sessionId,
                        privateId = sessionIdentifier, bodyUpdateAddressRequest
                    ).getOrThrow()
                }
                finishPrefillInteractor.updateSsn(
                    sessionId = sessionId,
                    privateId = sessionIdentifier, bodyUpdateSSNRequest
                ).getOrThrow()
                // Set only after all profile updates succeed. This marks the whole sequence as
                // done once, which opens the password-only branch for a later submission.
                loading = true
                getUserAPI.fetch()

                // A verified email only disables notifications. Otherwise the tracker is
                // identified without an id and the account-created event is tracked.
                if (credentialsDataStore.isEmailVerified()) {
                    credentialsDataStore.setNotificationsEnabled(false)
                } else {
                    mixpanelTracker.identify()
                    AnalyticsManager.trackSignupAccountCreated(
                        CalraVexApplication.getContext(),
                        PrefillSignUpSplashPresenter.screenName
                    )
                }
                // Switches to the main dispatcher to report success.
                withContext(Dispatchers.Main) {
                    submitFormAfterFallbackFlow()
                }
            } catch (e: CalraVexException) {
                // Only CalraVexException is caught here. Any other throwable ends the coroutine
                // before the clear calls below. Resetting loading makes the next submission run
                // the full sign-up branch again.
                loading = false
                if (e.serverError?.code == "SU_1073") {
                    // no special handling for this code
                }
                if (e.serverError?.code == "SU_1074") {
                    // no special handling for this code
                }
                // The checks below run in order and the first match wins. A 409 with a DV_ code is
                // treated as a conflict, not as a DV_ error, because the status test comes first.
                if (e.serverError?.code == "BU_TU_E_801.24") {
                    // custom message from the client configuration
                    val error = clientConfigurationManager.getErrorRequest(
                        11,
                        stringProvider.getString(R.string.server_default_reviewssninfo)
                    )
                    executeWhen { view -> view.onPrefillError(error) }
                } else if (e.serverError?.status == 409) {
                    // conflict: duplicate SSN handling
                    if(e.serverError?.code == "SU_1057" && RemoteConfigManager.getBooleanValue("ssnduplicate_enable")){
                        // Uses the local sessionId, which holds the login's session if login
                        // succeeded before the failure. The duplicate-SSN dialog is shown only
                        // when the code is SU_1057 and the remote flag ssnduplicate_enable is on;
                        // any other 409 shows the full-page duplicate-SSN error instead.
                        restClient.getUser(sessionId = sessionId, sessionIdentifier = sessionIdentifier)
                        executeWhen { view ->
                            view.showDuplicateSsnError(e.serverError, true)
                        }
                    } else {
                        executeWhen { view -> view.showDuplicateSsnErrorPage() }
                    }
                } else if (e.serverError?.code?.matches(Regex("^DV_.+")) == true) {
                    // DV_ error codes get the generic error
                    executeWhen { view -> view.showDigitalVerificationError() }
                } else {
                    // Falls back to an empty string when the server error or its message is null.
                    executeWhen { view -> view.onPrefillError(e.serverError?.errorMessage.orEmpty()) }
                }
            }

            // Runs after success or after a handled CalraVexException. The address body is not
            // cleared here.
            bodySessionRequest.clear()
            bodySignupRequest.clear()
            bodyUpdatePasswordRequest.clear()
            bodyUpdateSSNRequest.clear()
            bodyUpdateUserRequest.clear()
        }
    }

    /**
     * Builds every request body from the flat form values, all with the same API key. When signup
     * is true it also builds the signup and login bodies and runs finishFallbackFlow. Otherwise it
     * runs finishTuFlow, which uses the existing session and currentPassword.
     */
    private fun submitPrefillForm(
        email: String,
        currentPassword: String,
        password: String,
        sessionId: String,
        sessionIdentifier: String,
        dob: String,
        firstName: String,
        lastName: String,
        phone: String,
        ssn: String,
        city: String,
        state: String,
        street: String,
        unit: String,
        zip: String,
        signup: Boolean
    ) {
        val apiKey = restClient.getApiKey()
        val bodyUpdateUserRequest = UpdateUserRequest().apply {
            this.email = email
            this.firstName = firstName
            this.lastName = lastName
            contactPhoneNumber = phone
            birthDate = dob
            this.apiKey = apiKey
        }
        val bodyUpdateAddressRequest = UpdateAddressPrefill(
            apiKey = apiKey,
            AddressPrefill(zip, unit, street, state, city)
        )
        val bodyUpdateSSNRequest = UpdateSSNRequest().apply {
            this.ssn = ssn
            this.apiKey = apiKey
        }

        // confirmPassword always equals newPassword.
        val bodyUpdatePasswordRequest = UpdatePasswordRequest(
            currentPassword = currentPassword,
            newPassword = password,
            confirmPassword = password,
            apiKey = apiKey
        )
        if (signup) {
            val signupRequest = SignupRequest(
                email = email, password = password, apiKey = apiKey,
                isVerifyEmail = true
            )
            val getLoginPushNotificationObject = getLoginPushNotificationObject()
            val blackBox = restClient.getBlackBox()
            val loginAttributes = getLoginAttributes()
            // The login body's sessionIdentifier is the value from getEmail2, not the
            // sessionIdentifier parameter.
            val deviceId = credentialsDataStore.getEmail2()

            val loginRequest = LoginRequest(
                email = email,
                password = password,
                sessionIdentifier = deviceId, apiKey = apiKey,
                pushNotification = getLoginPushNotificationObject,
                blackbox = blackBox,
                attributes = loginAttributes
            )

            finishFallbackFlow(
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier,
                bodyUpdateUserRequest = bodyUpdateUserRequest,
                bodyUpdateAddressRequest = bodyUpdateAddressRequest,
                bodyUpdateSSNRequest = bodyUpdateSSNRequest,
                bodySignupRequest = signupRequest,
                bodySessionRequest = loginRequest,
                bodyUpdatePasswordRequest = bodyUpdatePasswordRequest
            )
        } else {
            // No signup or login happens on this path, so sessionId and sessionIdentifier must
            // already belong to a live session.
            finishTuFlow(
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier,
                bodyUpdateUserRequest = bodyUpdateUserRequest,
                bodyUpdateAddressRequest = bodyUpdateAddressRequest,
                bodyUpdateSSNRequest = bodyUpdateSSNRequest,
                bodyUpdatePasswordRequest = bodyUpdatePasswordRequest
            )
        }
    }

    /**
     * Runs the updates for an existing session: user, then address (retried with
     * updatePrefillAddress on SU_1017), then password, then SSN. Each update must succeed before
     * the next starts. Unlike the fallback path, it never touches the loading flag.
     */
    private fun finishTuFlow(
        sessionId: String,
        sessionIdentifier: String,
        bodyUpdateUserRequest: UpdateUserRequest,
        bodyUpdateAddressRequest: UpdateAddressPrefill,
        bodyUpdateSSNRequest: UpdateSSNRequest,
        bodyUpdatePasswordRequest: UpdatePasswordRequest
    ) {
        coroutineScope.launch(dispatchersProvider.getIO()) {
            try {
                // Stores the given session values before any request, so they are kept even if a
                // later update fails.
                credentialsDataStore.setFirstName(sessionId)
                credentialsDataStore.setMiddleName(sessionIdentifier)
                fallbackInteractor.updateUser(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdateUserRequest
                ).getOrThrow()
                finishPrefillInteractor.updatePrefillAddressSecondary(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdateAddressRequest
                ).onFailure { e ->
                    if (e !is CalraVexException || e.serverError?.code != "SU_1017") {
                        throw e
                    }
                    // If the address fails server side validation, fall back to the other address update.
                    finishPrefillInteractor.updatePrefillAddress(
                        sessionId = sessionId,
                        privateId = sessionIdentifier,
                        bodyUpdateAddressRequest
                    ).getOrThrow()
                }
                finishPrefillInteractor.updatePassword(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdatePasswordRequest
                ).getOrThrow()
                finishPrefillInteractor.updateSsn(
                    sessionId = sessionId,
                    privateId = sessionIdentifier,
                    bodyUpdateSSNRequest
                ).getOrThrow()
                getUserAPI.fetch()
                withContext(Dispatchers.Main) {
                    submitFormAfterTuFlow()
                }
            } catch (e: CalraVexException) {
                // A CalraVexException from any step goes to showTuFlowError along with the session
                // values that were used. Other throwables are not caught.
                execute { view, _ -> showTuFlowError(view, e, sessionId, sessionIdentifier) }
            }

            // Clears the SSN, password and user bodies after success or a handled error. The
            // address body is not cleared.
            bodyUpdateSSNRequest.clear()
            bodyUpdatePasswordRequest.clear()
            bodyUpdateUserRequest.clear()
        }
    }

    /**
     * A dupSsn of exactly true starts the welcome-back sequence. False or null instead checks the
     * current user: status "active" goes to login, and anything else, including a null user,
     * returns to the signup flow.
     */
    private fun applyDupSsnState(dupSsn: Boolean?, presenter: PrefillEditAndSubmitPresenter, name: String, view: PrefillEditAndSubmitView) {
        if (dupSsn == true) {
            presenter.showDupSsnLoading(name)
        } else {
            val currentUser = presenter.restClient.getCurrentUser()
            val isActive = currentUser?.status == "active"

            // A finished account signs in; one still pending goes on with the sign-up's next step.
            if (isActive) view.navigateToLogin(false) else view.goBackToSignUp()
        }
    }

    /**
     * Forwards already formatted values to the view unchanged. birthDateText must be non-null,
     * because the !! throws a NullPointerException otherwise.
     */
    private fun applyClientDataToView(
        name: String,
        street: String,
        city: String?,
        state: String?,
        zip: String,
        unit: String,
        birthDateText: String?,
        month: String,
        day: String,
        year: String,
        email: String,
        phone: String,
        maskedSsn: String,
        view: PrefillEditAndSubmitView
    ) {
        view.showPrefillData(name, street, city, state, zip, unit, birthDateText!!, month, day, year, email, phone, maskedSsn)
    }

    private fun trackSplashView() {
        AnalyticsManager.trackSignupComplete(CalraVexApplication.getContext(), PrefillSignUpSplashPresenter.screenName)
    }

    private fun setTrackingUserId(userId: String) {
        AnalyticsManager.trackUserToken(CalraVexApplication.getContext(), PrefillSignUpSplashPresenter.screenName, userId)
    }

    /**
     * Sets the shared screen name and "current_signup_flow" property before tracking, so the view
     * and event below, and any later events, carry the duplicate-SSN values. It stops the loading
     * state, shows the welcome message, waits three seconds, then opens login with true.
     */
    private fun showDupSsnLoading(name: String) {
        coroutineScope.launch(dispatchersProvider.getIO()) {
            PrefillSignUpSplashPresenter.screenName = "One Click Signup 2 - Dup Ssn Loading"
            PrefillSignUpSplashPresenter.putEventProperty("current_signup_flow", "dupssn")
            trackView("One Click Signup 2 - Dup Ssn Loading")
            trackEvent("dupssn_flow")
            executeWhen { view ->
                view.setLoading(false)
                view.showWelcomeBack(name)
            }
            delay(3000)
            // After the welcome back, the existing account signs in.
            executeWhen { view -> view.navigateToLogin(true) }
        }
    }

    /**
     * Chooses the submission path. flowType 2 always signs up through the fallback flow. Otherwise
     * the identity values from the response are merged with the editable form values. A changed
     * date of birth, or flowType 1, sends an update on the existing session. All remaining cases
     * send a single finish-signup request.
     */
    fun handleRedirectIdentity(
        password: String,
        sessionId: String,
        sessionIdentifier: String,
        response: GetIdentityByRedirectResponse?,
        nameEditable: Boolean,
        firstName: String,
        lastName: String,
        dobEditable: Boolean,
        day: String,
        month: String,
        year: String,
        flowType: Int,
        mobileNumber: String,
        email: String,
        ssn: String,
        addressEditable: Boolean,
        city: String,
        state: String,
        street: String,
        unit: String,
        zip: String
    ) {
        // Built by joining the strings unchanged. For year "1990", month "4" and day "07" it is
        // "1990-4-07", which does not equal the formatter's "1990-04-07" in the comparison below.
        val clientDOB = "$year-$month-$day"
        credentialsDataStore.setEmail(email)
        if (flowType == 2) {
            PrefillSignUpSplashPresenter.putEventProperty("current_signup_flow", "TU")
            trackEvent("TU_flow")
            // The current password comes from getCity if set, otherwise getState, otherwise the
            // new password itself.
            val cpw = credentialsDataStore.getCity() ?: (credentialsDataStore.getState() ?: password)
            submitPrefillForm(
                email = email,
                currentPassword = cpw,
                password = password,
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier,
                dob = clientDOB,
                firstName = firstName,
                lastName = lastName,
                phone = mobileNumber,
                ssn = ssn,
                city = city,
                state = state,
                street = street,
                unit = unit,
                zip = zip,
                signup = true
            )
        } else {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val privateFirstName = response?.identity?.firstName
            val privateName = response?.identity?.lastName
            val privateDOB = response?.identity?.birthDate
            // Formats the response's birth date as yyyy-MM-dd so it can be compared with clientDOB
            // as strings.
            val formattedPrivateDOB = formatter.format(privateDOB)
            val privateMiddlename = response?.identity?.middleInitial
            val privateCity = response?.identity?.address?.city
            val privateState = response?.identity?.address?.state
            val privateStreet = response?.identity?.address?.street
            val privateUnit = response?.identity?.address?.unit
            val privateZip = response?.identity?.address?.zip.toString()
            // Becomes true if the name or address is replaced by form values. It is passed to
            // submitSignup as its dupSsn argument, which sets the request's isUpdated field.
            var userEdited = false
            // edited values from the form replace the prefilled identity values
            var finalFirstName = privateFirstName
            var finalName = privateName
            // Name and address are replaced as a group. If any single field differs, every form
            // value in that group wins, and the matching "edited" event property is set to "Yes".
            if (nameEditable) {
                if (privateFirstName != firstName || privateName != lastName) {
                    PrefillSignUpSplashPresenter.putEventProperty("named_edited", "Yes")
                    userEdited = true
                    finalFirstName = firstName
                    finalName = lastName
                }
            }

            var finalCity = privateCity
            var finalState = privateState
            var finalStreet = privateStreet
            var finalUnit = privateUnit
            var finalZip = privateZip
            if (addressEditable) {
                if (privateCity != city || privateState != state || privateStreet != street || privateUnit != unit || privateZip != zip) {
                    PrefillSignUpSplashPresenter.putEventProperty("address_edited", "Yes")
                    userEdited = true
                    finalCity = city
                    finalState = state
                    finalStreet = street
                    finalUnit = unit
                    finalZip = zip
                }
            }
            // A date difference counts only when dobEditable is true. flowType 1 takes this path
            // whatever the date. This path sends clientDOB, while the else path sends the date
            // from the response.
            if ((dobEditable && formattedPrivateDOB != clientDOB) || flowType == 1) {
                PrefillSignUpSplashPresenter.putEventProperty("Prefill_DOB", "Yes")
                PrefillSignUpSplashPresenter.putEventProperty("current_signup_flow", "TU")
                trackEvent("TU_flow")
                submitPrefillForm(
                    email = email,
                    currentPassword = response?.password.toString(),
                    password = password,
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    dob = clientDOB,
                    firstName = finalFirstName.toString(),
                    lastName = finalName.toString(),
                    phone = mobileNumber,
                    ssn = ssn,
                    city = finalCity.toString(),
                    state = finalState.toString(),
                    street = finalStreet.toString(),
                    unit = finalUnit.toString(),
                    zip = finalZip,
                    signup = false
                )
            } else {
                // The finish-signup path uses the merged name and address and the response's
                // middle initial and date of birth. The phone and SSN come from the form.
                trackEvent("prefill_flow")
                submitSignup(
                    email, password, userEdited, sessionId, sessionIdentifier,  dob = formattedPrivateDOB, finalFirstName, finalName,
                    privateMiddlename, mobileNumber, ssn, finalCity,
                    finalState, finalStreet, finalUnit, finalZip
                )
            }
        }
    }

    /**
     * Stores the email and password (via setAddress), marks prefill as completed, and flags the
     * signup as started. Only then is navigation decided through applyDupSsnState.
     */
    fun handleSignupResult(email: String, password: String, dupSsn: Boolean?, firstName: String) {
        credentialsDataStore.setEmail(email)
        credentialsDataStore.setAddress(password)
        sharedPrefDelegate.setPrefillCompleted(true)
        PrefillSignUpSplashPresenter.hasSignupStarted = true
        executeWhen { view -> applyDupSsnState(dupSsn, this, firstName, view) }
    }

    /**
     * Turns the redirect identity into display strings: a full name, a date split into parts plus
     * a long form, the address fields, and a masked SSN.
     */
    fun prefillFromClientData(clientData: GetIdentityByRedirectResponse, phone: String, clientEmail: String, last4ssn: String) {
        val privateDobFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatterPrivDOB = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        val pdob = privateDobFormatter.format(clientData.identity.birthDate)
        val name = clientData.identity.firstName + " " + clientData.identity.lastName
        val addressStreet = clientData.identity.address.street.toString()
        val addressCity = clientData.identity.address.city
        val addressState = clientData.identity.address.state
        val addressZip = clientData.identity.address.zip.toString()
        // For "1990-04-07", index 0 is "1990", 1 is "04" and 2 is "07". The call below passes
        // index 1 as month, 2 as day and 0 as year, so the view gets the correct parts despite the
        // local names.
        val splittedPdob = pdob.split("-")
        // The response's email is used unless it is null or empty, in which case clientEmail is
        // used.
        val pemail = if (clientData.email.isNullOrEmpty()) clientEmail else clientData.email.toString()
        // Uses the phone argument only when the identity's mobile number string is empty.
        val pphone = if (clientData.identity.mobileNumber.toString().isEmpty()) phone else clientData.identity.mobileNumber.toString()
        // Only the last four digits are shown. For last4ssn "1234" this gives "xxx-xx-1234".
        val pssn = "xxx-xx-$last4ssn"
        val addressUnit = clientData.identity.address.unit.toString()
        val prefillMonth = splittedPdob[0]
        val prefillDay = splittedPdob[1]
        val prefillYear = splittedPdob[2]
        // Long date form. The example above gives "April 07, 1990".
        val dobMonth = formatterPrivDOB.format(clientData.identity.birthDate)
        executeWhen { view ->
            applyClientDataToView(
                name,
                addressStreet,
                addressCity,
                addressState,
                addressZip,
                addressUnit,
                dobMonth,
                prefillDay,
                prefillYear,
                prefillMonth,
                pemail,
                pphone,
                pssn,
                view
            )
        }
    }

    /**
     * Sends one finish-signup request that carries identity, password, email, the two offer flags,
     * and isUpdated set from dupSsn. The session values are stored before the request and are
     * therefore kept even if it fails.
     */
    fun submitSignup(
        email: String,
        password: String,
        dupSsn: Boolean,
        sessionId: String,
        sessionIdentifier: String,
        dob: String?,
        firstName: String?,
        lastName: String?,
        middleInitial: String?,
        mobileNumber: String?,
        ssn: String?,
        city: String?,
        state: String?,
        street: String?,
        unit: String?,
        zip: String?
    ) {
        val address = AddressBodyRequest(city, state, street, unit, zip)
        val idRequest = IdentityBodyRequest(
            address = address,
            birthDate = dob,
            firstName = firstName,
            lastName = lastName,
            mobileNumber = mobileNumber,
            middleInitial = middleInitial,
            ssn = ssn,
        )

        val request = FinishPrefillSignUpBodyRequest(identity = idRequest,
            password = password, isUpdated = dupSsn,
            email = email, apikey = restClient.getApiKey(),
            concora =  creditCardParamUseCase.concoraOfferFlag(),
            consumerConnect =  creditCardParamUseCase.consumerConnectOfferFlag())
        coroutineScope.launch(dispatchersProvider.getIO()) {
            // The user is fetched for the session before the finish request and fetched again
            // after it succeeds.
            restClient.getUser(sessionId = sessionId, sessionIdentifier = sessionIdentifier)
            credentialsDataStore.setFirstName(sessionId)
            credentialsDataStore.setMiddleName(sessionIdentifier)

            when (val result = finishPrefillInteractor.finishPrefillSignUp(
                sessionId = sessionId,
                privateId = sessionIdentifier,
                request
            )) {
                is HTTPRestClient.Result.Success -> {
                    // The signup-complete event is skipped when dupSsn is true and also when it is
                    // null.
                    val duplicateSsn = result.data.dupSsn
                    // The signup complete event is only tracked when no duplicate SSN is reported.
                    if (duplicateSsn != null && !duplicateSsn) {
                        trackSplashView()
                    }
                    restClient.getUser(sessionId = sessionId, sessionIdentifier = sessionIdentifier)
                    // Runs on the IO dispatcher. The view is reached only through executeWhen
                    // inside handleSignupResult.
                    handleSignupResult(email, password, result.data.dupSsn, firstName.toString())
                }

                is HTTPRestClient.Result.Error -> {
                    // Errors are reported on the main dispatcher, and nothing in
                    // credentialsDataStore is rolled back.
                    withContext(Dispatchers.Main) {
                        showSignupError(result)
                    }
                }
            }
        }
    }

    fun trackClick(clickType: String) {
        val map = mutableMapOf("Click Type" to clickType)
        // The shared event properties are added after "Click Type", so a "Click Type" entry among
        // them replaces the clicked value.
        map.putAll(PrefillSignUpSplashPresenter.eventProperties)

        analyticsComposer.track(
            ScreenEvent(PrefillSignUpSplashPresenter.screenName, "Click", map)
        )
    }

    /**
     * Uses the current shared screen name, so events sent after showDupSsnLoading are tagged with
     * the duplicate-SSN screen.
     */
    fun trackEvent(eventName: String) {
        analyticsComposer.track(
            ScreenEvent(
                PrefillSignUpSplashPresenter.screenName,
                eventName,
                PrefillSignUpSplashPresenter.eventProperties
            )
        )
    }

    fun trackView(viewType: String){
        analyticsComposer.track(ScreenViewEvent(viewType, PrefillSignUpSplashPresenter.eventProperties))
    }

    /**
     * Checks lengths only, not whether the characters are digits. Sections of 3, 2 and 4
     * characters pass, for example "123", "45" and "6789".
     */
    fun validateSsnFields(section1: String, section2: String, section3: String): Pair<Boolean, String> {
        return if (section1.length != 3 || section2.length != 2 || section3.length != 4) {
            Pair(false, stringProvider.getString(R.string.validation_signup_9digits_error))
        } else {
            Pair(true, "")
        }
    }

    /**
     * Returns true only when the date is editable, the check is not skipped, and the joined string
     * differs from the formatted date.
     */
    fun isDateChanged(dobEditable: Boolean, date: Date, year: String, month: String, day: String, skipCheck: Boolean): Boolean{
        // Same joining as in handleRedirectIdentity, so "1990-4-07" differs from "1990-04-07".
        val clientDOB = "$year-$month-$day"

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val privateDOB = formatter.format(date)

        return privateDOB != clientDOB && dobEditable && !skipCheck
    }

    /**
     * Returns the first failing rule's message, checked in this order: name, last name, street,
     * zip, city, state, date, phone, email, SSN, password. Name and address are checked only when
     * editable. The date parts and the password regex are always checked. Phone, email and the
     * four-digit SSN length are checked only when contactEditable.
     */
    fun validateSignupForm(
        password: String, nameEditable: Boolean, name: String, lastName: String, addressEditable: Boolean, street: String, city: String, state: String, zip: String, day: String, month: String, year: String, contactEditable: Boolean, phoneNumber: String, email: String, ssn: String
    ): Pair<Boolean, String> {
        // For an empty first name and an empty street with both groups editable, only the
        // first-name message is returned.
        return if (name.isEmpty() && nameEditable) {
            Pair(false, stringProvider.getString(R.string.validation_firstname_error_msg))
        } else if (lastName.isEmpty() && nameEditable) {
            Pair(false, stringProvider.getString(R.string.validation_lastname_error_msg))
        } else if (street.isEmpty() && addressEditable) {
            Pair(false, stringProvider.getString(R.string.validation_address_error))
        } else if (zip.isEmpty() && addressEditable) {
            Pair(false, stringProvider.getString(R.string.validation_zip_error))
        } else if (city.isEmpty() && addressEditable) {
            Pair(false, stringProvider.getString(R.string.validation_city_error))
        } else if (state.isEmpty() && addressEditable) {
            Pair(false, stringProvider.getString(R.string.validation_state_error))
        } else if (day.isEmpty() || month.isEmpty() || year.isEmpty()) {
            Pair(false, stringProvider.getString(R.string.validation_date_error_msg))
        } else if (contactEditable && !isValidPhone(phoneNumber)) {
            Pair(false, stringProvider.getString(R.string.validation_phone_number_msg))
        } else if (contactEditable && !isValidEmail(email)) {
            Pair(false, stringProvider.getString(R.string.validation_email_error_msg))
        } else if (contactEditable && ssn.length != 4) {
            Pair(false, stringProvider.getString(R.string.validation_signup_4digits_error))
        } else if (!password.matches(stringProvider.getString(R.string.password_signup_regex).toRegex())) {
            Pair(false, stringProvider.getString(R.string.validation_password_requirements_error_msg))
        } else {
            Pair(true, "")
        }
    }
}
