/*
 * Runs the app's login screen and picks one entry screen from the launch extras: PIN creation and
 * confirmation, a password form, PIN verification, or a silent login that reuses stored
 * credentials. Each path ends in performLogin, which calls HTTPRestClient.login and passes the
 * result to a LoginResultListener. That listener is either loginCallback for typed credentials or
 * an inline one for stored credentials. The email and password fields hold the last credentials
 * sent, so error handling and credential storage in those listeners can read them. Two web view
 * launchers handle user migration and detail confirmation, and both lead back to
 * fetchUserAndLogin.
 */
package com.calravex.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.fragments.LoginPasswordFragment
import com.calravex.ui.fragments.PinEntryFragment
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.AccesibilityHelper
import com.calravex.util.BiometricUtils
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.canAddFragment
import com.calravex.util.extensions.isPlus
import com.calravex.util.flowinfo.LoginActivityArgData
import com.calravex.util.replaceFragment
import com.calravex.util.timetracker.TransitionTracker
import com.calravex.util.vibratePhone
import app.devsettings.DevSettingsPresenter
import javax.inject.Inject
import app.onboarding.ClickCallback
import app.onboarding.FreeUserOnboardingFragment

class LoginActivity : CalraVexViewControllerActivity() {
    /**
     * Set from the launch extras. onStart shows the "email already exists" error for it once and
     * then clears it, so the error does not come back on a later onStart.
     */
    private var emailAlreadyExists2 = false
    /**
     * Written in performLogin's onResponse before the listener runs, together with email.
     * loginCallback and fetchUserAndLogin then read both, including on an error.
     */
    private var password: String? = null
    private var receiver: BroadcastReceiver? = null
    var localBroadcastManager: LocalBroadcastManager? = null
    @Inject
    lateinit var presenter: DevSettingsPresenter
    var email = ""
    /**
     * An empty string means there is no pending error. onStart shows any other value once and then
     * resets it.
     */
    private var errorMessage = ""
    private var sessionInvalidated = false
    private var prefillLoadingView: LinearLayout? = null
    /**
     * Read in onCreate to choose a silent login, and in loginWithStoredCredentials to show
     * prefillLoadingView.
     */
    private var prefillFlow = false
    /** Extra flag that triggers a login with stored credentials. */
    private var rpFinishedLogin = false
    private var firstTimeMigrationDone = false
    private var loginEmail: String? = null
    private var loginPassword: String? = null
    private var loginPin: String? = null
    private var loginOtp: String? = null

    /**
     * Counts PIN verification attempts starting from 1, so a wrong entry is rejected without
     * logout only while the count is below maxPinAttempts.
     */
    var pinAttempts = 1
    /**
     * Read once from RemoteConfigManager when the activity is constructed, so a later config
     * change does not affect this instance.
     */
    val maxPinAttempts = RemoteConfigManager.loginPinMaxAttempts

    /**
     * Result of the detail confirmation web view. Only RESULT_OK goes on to fetch the user and log
     * in; any other result is just tracked.
     */
    private val confirmDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fetchUserAndLogin()
            presenter.trackScreenView("Log in - Password", "Confirm Details Flow - Success")
        } else {
            presenter.trackScreenView("Log in - Password", "Confirm Details Flow - Incomplete")
        }
    }

    /**
     * Result of the first time migration web view. On RESULT_OK the user is fetched with program
     * set to true, which lets fetchUserAndLogin require a complete profile.
     */
    private val migrationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            firstTimeMigrationDone = true
            presenter.trackScreenView("Log in - Password", "First Time User Migration - Success")
            fetchUserAndLogin(needsResume = true, program = true)
        } else {
            presenter.trackScreenView("Log in - Password", "First Time User Migration - Incomplete")
        }
    }

    override fun onBackPressed() {
        // While the loading view is visible, back presses are ignored so a login request in
        // progress cannot be left without its screen.
        if (csLoading != null && csLoading!!.visibility == View.VISIBLE) {
            return // Don't allow interruption during loading
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set before the base class uses
        // createPresenter.
        activityComponent.injectLoginActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        prefillLoadingView = findViewById(R.id.linear_prefill_loading)

        val isSourceSignup: Boolean
        var createPin = false

        // With no extras, every flag keeps its default, so the code falls through to the later
        // branches of the when below.
        val args = intent.extras
        if (args != null) {
            isSourceSignup = args.getBoolean(getIsSourceSignupParam(), false)
            createPin = args.getBoolean(getCreatePinParam(), false)
            emailAlreadyExists2 = args.getBoolean(getEmailAlreadyExists(), false)
            email = args.getString(emailParam, "")
            errorMessage = args.getString(errorMessageParam, "")
            sessionInvalidated = args.getBoolean("SESSION_INVALIDATED", false)
            prefillFlow = args.getBoolean("PREFILL_FLOW", false)
            rpFinishedLogin = args.getBoolean("rp_finished_login", false)
            loginEmail = args.getString(getLoginEmailParam())
            loginPassword = args.getString(getLoginPasswordParam())
            loginOtp = args.getString(getLoginOtpParam())
            loginPin = args.getString(getLoginPinParam())
            // A parcelable arg data object overrides the CREATE_PIN_PARAM boolean when present.
            val data: LoginActivityArgData? = args.getParcelable("BUNDLE_KEY_ARG_DATA")
            data?.let {
                createPin = it.createPin
            }
        } else {
            isSourceSignup = false
        }

        when {
            createPin && loginPin != null -> {
                showCreatePin(isSourceSignup, loginPin)
            }
            createPin -> {
                showCreatePin(isSourceSignup, null)
            }
            prefillFlow || rpFinishedLogin -> loginWithStoredCredentials()
            loginEmail != null && loginPassword != null -> {
                showLoginFragment(loginEmail!!, loginPassword!!)
            }
            CalraVexApplication.getInstance().hasAccountDetails() -> showPinVerification()
            else -> {
                showPinLogin(emailAlreadyExists2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The biometric prompt is offered only when account details exist and csLoading exists and
        // is GONE. A null csLoading or a visible spinner skips it.
        if (CalraVexApplication.getInstance().hasAccountDetails()
            && (csLoading != null && csLoading!!.visibility == View.GONE)) {
            showBiometricPrompt()
        }
    }

    override fun clearReturningUserDeeplink() {
        // Intentionally left empty.
    }

    override fun getPageDeeplink(): String? = null

    /**
     * The three pending errors are shown in this order, and each flag or message is cleared right
     * after, so each one appears once.
     */
    override fun onStart() {
        super.onStart()

        if (emailAlreadyExists2) {
            // handleClientError gets getErrorRequest built from the code 14 and the localized
            // message.
            handleClientError(getErrorRequest(14, getString(R.string.server_error_email_already_exists)))
            emailAlreadyExists2 = false
        }
        if (errorMessage != "") {
            handleClientError(errorMessage)
            errorMessage = ""
        }
        if (sessionInvalidated) {
            handleClientError(getErrorRequest(8, getString(R.string.session_expired)))
            sessionInvalidated = false
        }
    }

    override fun createPresenter() = presenter

    /**
     * Any receiver registered after a NET_001 error is unregistered here and dropped, so a new one
     * is registered on the next failure.
     */
    override fun onStop() {
        super.onStop()
        receiver?.let { broadcastReceiver ->
            localBroadcastManager?.unregisterReceiver(broadcastReceiver)
            receiver = null
        }
    }

    /**
     * With forOnboarding set, the onboarding fragment replaces the content, and its click callback
     * finishes the login through handleSuccessfulLoginFromPin. In this class both calls pass
     * false, so the login finishes right away.
     */
    private fun showPostLoginScreen(forOnboarding: Boolean, user: User?) {
        if (forOnboarding) {
            supportFragmentManager.replaceFragment(R.id.content, FreeUserOnboardingFragment.create(object : ClickCallback {
                override fun onClick() = handleSuccessfulLoginFromPin(user)
            }), false)
        } else {
            handleSuccessfulLoginFromPin(user)
        }
    }

    /**
     * The prompt needs both the stored biometric preference and a true result from
     * BiometricUtils.checkForBiometrics; otherwise nothing is shown or tracked.
     */
    private fun showBiometricPrompt() {
        if (CSPreferences.getBiometricEnabled() && BiometricUtils.checkForBiometrics(this)) {
            BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(this),
                object : BiometricPrompt.AuthenticationCallback() {
                    // A failed attempt only vibrates and tracks. The prompt stays open for another
                    // try.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        vibratePhone(this@LoginActivity, 400)
                        presenter.trackClick(
                            "Biometric Fail",
                            "Log in - Pin"
                        )
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        presenter.trackClick(
                            "Biometric Success",
                            "Log in - Pin"
                        )
                        // isOtpRequired is set on the application before the stored credential
                        // login starts.
                        CalraVexApplication.getInstance().isOtpRequired = true
                        loginWithStoredCredentials()
                    }
                }
            ).authenticate(BiometricUtils.showBiometricLoginPrompt(this))

            // The pop up view event is tracked right after authenticate is called, not when the
            // user answers.
            presenter.trackEvent(
                "Log in - Pin", "View Pop Up",
                mapOf("Pop Up Name" to "MFA Biometric")
            )
        }
    }

    /**
     * Shows the password form filled with the given credentials. A submit goes through
     * performLogin with loginCallback, so a success stores the typed credentials.
     */
    private fun showLoginFragment(email: String, password: String) {
        if (!canAddFragment(this, supportFragmentManager)) return
        val fragment = LoginPasswordFragment.newInstance(email, password).apply {
            listener = LoginPasswordFragment.OnLoginListener { userEmail, userPassword ->
                performLogin(userEmail, userPassword, loginCallback)
            }
        }
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(R.id.content, fragment)
        // The commit runs at once and is allowed after the state is saved, so the fragment is in
        // place when onCreate returns.
        tx.commitNowAllowingStateLoss()
    }

    /**
     * Same as showLoginFragment, except the form is created by newInstanceWithLoadEmail with the
     * given flag instead of with prefilled credentials.
     */
    private fun showPinLogin(emailAlreadyExists: Boolean) {
        if (!canAddFragment(this, supportFragmentManager)) return
        val fragment = LoginPasswordFragment.newInstanceWithLoadEmail(emailAlreadyExists).apply {
            listener = LoginPasswordFragment.OnLoginListener { userEmail, userPassword ->
                performLogin(userEmail, userPassword, loginCallback)
            }
        }
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(R.id.content, fragment)
        tx.commitNowAllowingStateLoss()
    }

    /**
     * With autoConfirm, no screen is shown and userPin is confirmed against itself, so it always
     * matches, with isSourceSignup forced to false and no fragment. That path runs even when
     * canAddFragment returns false. Without autoConfirm and with no room to add a fragment,
     * nothing happens.
     */
    private fun showConfirmPinScreen(userPin: String, isSourceSignup: Boolean, autoConfirm: Boolean) {
        if (canAddFragment(this, supportFragmentManager) && !autoConfirm) {
            val fragment: PinEntryFragment = PinEntryFragment.newInstance(isSourceSignup).apply {
                this.mode = "CONFIRM"
                this.listener = object : PinEntryFragment.PinEntryListener {
                    override fun onPasswordLogin() {}
                    override fun onPinConfirmed(pin: String) {
                        handleConfirmPin(userPin, pin, isSourceSignup, this@apply)
                    }
                }
            }
            supportFragmentManager.replaceFragment(R.id.content, fragment, true, true)
        } else if (autoConfirm) {
            handleConfirmPin(userPin, userPin, false, null)
        }
    }

    /**
     * Runs a two step flow. The CREATE screen's PIN is kept in the listener closure and passed as
     * userPin to the CONFIRM screen. A non-null userPassword skips both screens and auto-confirms
     * that value.
     */
    private fun showCreatePin(isSourceSignup: Boolean, userPassword: String?) {
        if (!canAddFragment(this, supportFragmentManager)) return
        if (userPassword != null) {
            showConfirmPinScreen(userPassword, isSourceSignup, true)
        } else {
            val fragment: PinEntryFragment = PinEntryFragment.newInstance(isSourceSignup).apply {
                this.mode = "CREATE"
                this.listener = object : PinEntryFragment.PinEntryListener {
                    override fun onPasswordLogin() {}
                    override fun onPinConfirmed(pin: String) {
                        showConfirmPinScreen(pin, isSourceSignup, false)
                    }
                }
            }
            supportFragmentManager.replaceFragment(R.id.content, fragment, true)
        }
    }

    private fun showPinVerification() {
        if (!canAddFragment(this, supportFragmentManager)) return

        // lateinit lets the listener, which is built inside apply before the assignment, refer to
        // the fragment. It is only read once a PIN is entered, after the assignment is done.
        lateinit var fragment: PinEntryFragment
        fragment = PinEntryFragment.newInstance(false).apply {
            this.listener = object : PinEntryFragment.PinEntryListener {
                override fun onPasswordLogin() {
                    TransitionTracker.setTargetPairs(setOf(Pair("Log in - Password", "Overview")))
                    showPinLogin(true)
                }

                override fun onPinConfirmed(pin: String) {
                    // The entered PIN is compared, ignoring case, with the value that
                    // handleConfirmPin saved through setLocale. A null stored value counts as a
                    // mismatch.
                    if (this@LoginActivity.getCredentialsDataStore().getLocale()?.equals(pin, ignoreCase = true) == true) {
                        TransitionTracker.setTargetPairs(setOf(Pair("Log in - Pin", "Overview")))
                        loginWithStoredCredentials()
                    } else if (pinAttempts < maxPinAttempts) {
                        fragment.showWrongPin()
                        pinAttempts++
                    } else {
                        fragment.logOutWithMessage(this@LoginActivity.getString(R.string.two_fa_max_attempts_error))
                    }
                }
            }
        }
        supportFragmentManager.replaceFragment(R.id.content, fragment, true)
    }

    fun handleConfirmPin(
        userPin: String,
        pin: String,
        isSourceSignup: Boolean,
        fragment: PinEntryFragment?
    ) {
        // On a match, the PIN becomes the session key and is saved through setLocale, which is
        // where showPinVerification reads it. On a mismatch, only the fragment is told, and with a
        // null fragment nothing happens.
        if (userPin.equals(pin, ignoreCase = true)) {
            CalraVexApplication.getInstance().sessionKey = pin
            getCredentialsDataStore().setLocale(pin)
            val user = HTTPRestClient.getInstance(applicationContext).currentUser
            // The biometric question is asked only when biometrics are not enabled yet but the
            // device supports them. The dialog cannot be cancelled, and both buttons go on to the
            // post login screen; only the positive button turns the preference on.
            if (!CSPreferences.getBiometricEnabled() && BiometricUtils.checkForBiometrics(this)) {
                val listener = DialogInterface.OnClickListener { _, biometricsChoice ->
                    if (biometricsChoice == DialogInterface.BUTTON_POSITIVE) {
                        // Turn on biometrics
                        CSPreferences.setBiometricEnabled(true)
                    }
                    AccesibilityHelper.announceForAccessibility(this@LoginActivity, getString(R.string.desc_overviewscreen_loading))
                    showPostLoginScreen(false, user)
                }
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(R.string.question_enable_fringerprint)
                    .setPositiveButton(R.string.question_enable_fringerprint_yes, listener)
                    .setCancelable(false)
                    .setNegativeButton(R.string.question_enable_fringerprint_no, listener)
                    .show()
            } else {
                AccesibilityHelper.announceForAccessibility(this, getString(R.string.desc_overviewscreen_loading))
                showPostLoginScreen(false, user)
            }
        } else {
            fragment?.showWrongPin()
        }
    }

    /**
     * Sends the values read from getCountry and getState as email and password. A missing value is
     * sent as an empty string.
     */
    private fun loginWithStoredCredentials() {
        if (prefillFlow || rpFinishedLogin) {
            prefillLoadingView?.visibility = View.VISIBLE
        }
        val formerEmail = getCredentialsDataStore().getCountry() ?: ""
        val formerPw = getCredentialsDataStore().getState() ?: ""
        performLogin(formerEmail, formerPw, object : LoginResultListener {
            override fun onLoginResult(user: User?, needsResume: Boolean, error: ServerError?) {
                // On any error, loading is hidden and the error shown. NET_001 then registers a
                // receiver instead of changing screens, and any other code goes back to the
                // password form.
                error?.let {
                    hideLoading()
                    val fallback = getString(R.string.server_default_login_elegant_fallback)
                    showErrorMessage(it, fallback)

                    if (it.code?.equals("NET_001", ignoreCase = true) == true) {
                        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
                        // Any earlier receiver is unregistered before a new one replaces it, so
                        // repeated NET_001 failures leave at most one registered.
                        receiver?.let { localBroadcastManager?.unregisterReceiver(it) }
                        receiver = object: BroadcastReceiver() {
                            override fun onReceive(context: Context?, intent: Intent?) {
                            }
                        }
                        receiver?.let { bReceiver ->
                            val intentF = IntentFilter("NO_INTERNET_ERROR")
                            localBroadcastManager?.registerReceiver(bReceiver, intentF)
                        }
                    } else {
                        showPinLogin(false)
                    }
                    return
                }
                AccesibilityHelper.announceForAccessibility(this@LoginActivity, getString(R.string.desc_overviewscreen_loading))
                handleSuccessfulLogin(user, needsResume)
            }
        })
    }

    /** Listener interface to handle login responses. */
    fun interface LoginResultListener {
        fun onLoginResult(user: User?, needsResume: Boolean, error: ServerError?)
    }

    /** Core login flow — performs the API call and invokes the listener with the result. */
    private fun performLogin(userEmail: String, userPassword: String, listener: LoginResultListener?) {
        // Loading stays visible until a listener or an error branch calls hideLoading. The US_1018
        // branches open the next step without hiding it.
        showLoading()
        HTTPRestClient.getInstance(applicationContext).login(
            userEmail, userPassword, presenter.isCapitalOnePreScreenOfferActive,
            presenter.mfaRolloutEnabled,
            false,
            object : LoginCallback {
                override fun onMigratedUserReceived() {
                    presenter.trackScreenView("Log in - Password", "First Time User Migration - Started")
                    // The fields are cleared on the UI thread because the callback may arrive on
                    // another thread.
                    runOnUiThread {
                        val current = supportFragmentManager.findFragmentById(R.id.content)
                        (current as? LoginPasswordFragment)?.clearFields()
                    }
                    // Stored email and address are nulled before the migration web view opens.
                    // loginCallback writes them again after a later successful login.
                    getCredentialsDataStore().setEmail(null)
                    getCredentialsDataStore().setAddress(null)
                    migrationLauncher.launch(WebViewActivity.createIntent(this@LoginActivity, "${presenter.morpheusUrl}"))
                }

                override fun onResponse(user: User?, needsResume: Boolean, error: ServerError?) {
                    // If the activity can no longer be used, the response is dropped, so the
                    // fields are not updated and no listener runs.
                    if (isActivityNotUsable) return
                    // The typed credentials are kept on an error too: the US_1018 step stores them.
                    error?.let { logApiError(errorCode = it.code, errorMessage = it.errorMessage) }
                    email = userEmail
                    password = userPassword
                    listener?.onLoginResult(user, needsResume, error)
                }

                override fun onConfirmDetailsReceived() {
                    presenter.trackScreenView("Log in - Password", "Confirm Details Flow - Started")
                    confirmDetailsLauncher.launch(WebViewActivity.createIntent(this@LoginActivity, "${presenter.morpheusUrl}"))
                }
            }
        )
    }

    /**
     * US_1018 saves the typed email and password through setDateOfBirth and setUserId, then opens
     * the SSN email step with loading still visible. For other errors, a code matching ^DV_.+
     * opens the digital verification error screen; for example, "DV_7" matches but "DV_" does not.
     * Every remaining code shows a message with a fallback text.
     */
    private val loginCallback = LoginResultListener { user, needsResume, error ->
        error?.let {
            if (it.code?.equals("US_1018", ignoreCase = true) == true) {
                getCredentialsDataStore().setDateOfBirth(email)
                getCredentialsDataStore().setUserId(password)

                openSSNVerifyEmail(0)
            } else {
                hideLoading()
                if (Regex("^DV_.+").containsMatchIn(it.code ?: "")) {
                    DigitalVerificationErrorActivity.start(this@LoginActivity)
                } else {
                    val fallback = getString(R.string.server_default_login_elegant_fallback)
                    showErrorMessage(it, fallback)
                }
            }
            return@LoginResultListener
        }
        // On success, the user's email, or the typed one if the user has none, and the typed
        // password are saved under several store keys as they stand. loginWithStoredCredentials
        // later reads its credentials from getCountry and getState.
        getCredentialsDataStore().apply {
            setEmail(user?.email ?: this@LoginActivity.email)
            setAddress(password)
            setDeviceToken(this@LoginActivity.email)
            setUserName(password)
        }
        AccesibilityHelper.announceForAccessibility(this, getString(R.string.desc_overviewscreen_loading))
        handleSuccessfulLogin(user, needsResume)
    }

    /**
     * Fetches the user with the values from getSsn and getEmail2, using empty strings when they
     * are missing. program is true only after a successful migration, so only that path can set
     * completeUserProfileRequired.
     */
    private fun fetchUserAndLogin(needsResume: Boolean = false, program: Boolean = false) {
        showLoading()
        restClient.getUser(getCredentialsDataStore().getSsn() ?: "", getCredentialsDataStore().getEmail2() ?: "") { user, error ->
            error?.let { serverError ->
                if (serverError.code?.equals("US_1018", ignoreCase = true) == true) {
                    getCredentialsDataStore().setDateOfBirth(email)
                    getCredentialsDataStore().setUserId(password)
                    openSSNVerifyEmail(0)
                } else {
                    hideLoading()
                    val fallback = getString(R.string.server_default_login_elegant_fallback)
                    showErrorMessage(serverError, fallback)
                }
                return@getUser
            }
            if (program) {
                user.isPlus()
            }
            // The profile requirement is true only when program is set and user.isPlus() returns
            // true.
            val completeUserProfileRequired = program && user.isPlus()
            AccesibilityHelper.announceForAccessibility(this, getString(R.string.desc_overviewscreen_loading))
            handleSuccessfulLogin(user, needsResume, completeUserProfileRequired)
        }
    }

    /**
     * Missing values are logged as "unknown" and a default message. The error path tag defaults to
     * "sessions".
     */
    private fun logApiError(tag: String = "sessions", errorCode: String?, errorMessage: String?) {
        val code = errorCode ?: "unknown"
        val message = errorMessage ?: "We'll be right back!"
        presenter.trackEvent(
            "Log in - Pin", "API Error", mapOf(
                "Error Path" to tag,
                "Error Code" to code,
                "Error Message" to message
            )
        )
    }

    companion object {
        /** Extra that makes the login screen tell the user the session ended. */
        const val SESSION_INVALIDATED = "SESSION_INVALIDATED"
        /** Extra set by the prefill signup when it sends a duplicate account to log in. */
        const val DUPLICATE_ACC = "DUPLICATE_ACC"
        /**
         * The extra keys are private, so callers building the intent must use the getters below.
         */
        private var createPinParam = "CREATE_PIN_PARAM"
        private var isSourceSignupParam = "IS_SOURCE_SIGNUP_PARAM"
        private var emailAlreadyExists = "EMAIL_ALREADY_EXISTS"
        private var emailParam = "EMAIL"
        private var errorMessageParam = "ERROR_MESSAGE"
        private var loginEmailParam = "LOGIN_EMAIl"
        private var loginPasswordParam = "LOGIN_PASSWORD"
        private var loginPinParam = "LOGIN_PIN"
        private var loginOtpParam = "LOGIN_OTP"

        fun getCreatePinParam() = createPinParam
        fun getEmailAlreadyExists() = emailAlreadyExists
        fun getErrorMessageParam() = errorMessageParam
        fun getIsSourceSignupParam() = isSourceSignupParam
        fun getLoginEmailParam() = loginEmailParam
        fun getLoginOtpParam() = loginOtpParam
        fun getLoginPasswordParam() = loginPasswordParam
        fun getLoginPinParam() = loginPinParam

        /**
         * Builds a bare intent with no extras, which leads onCreate to the account details check
         * or the password form.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
