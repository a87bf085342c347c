package com.calravex

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.injection.AppComponent2
import app.injection.ApplicationComponent
import com.calravex.creditbase.domain.SharedPreferencesUserPreferences
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.util.DeepLinkCallback
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import com.calravex.util.CSPreferences
import com.calravex.util.Screen
import com.calravex.util.maskEmail
import com.calravex.ui.profile.ContentCardManager
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's Application (the manifest's application). It sets up the preferences, the credentials
 * store and the date library at start, holds the deep link that opened the app and the page it
 * came from, and remembers which screens were visited or scrolled in this session.
 */
open class CalraVexApplication : Application() {

    /**
     * The scope of work that lives as long as the app. Its coroutines start on the main thread: the API
     * client's launches without a dispatcher hand their results straight to the screens' callbacks.
     */
    val appDefaultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The deeplink of the page the user came from, sent with the next page's tracking.
     */
    var sourceUrl: String? = null

    /**
     * The token of a password reset that a deep link started: StartActivity and the reset steps
     * read it.
     */
    var resetPasswordEmail: String? = null

    /**
     * The PIN that unlocked this session.
     */
    var sessionKey: String? = null

    /**
     * Set when a biometric login must still pass the one-time passcode step.
     */
    var isOtpRequired: Boolean = false

    /**
     * Set when the user must log in with the password again; the personal loan tab then rebuilds
     * its content and clears it.
     */
    var isPasswordRequired: Boolean = false

    /**
     * Set once a one-time passcode was given in this session.
     */
    var isOTPTokenProvided: Boolean = false

    /**
     * Set when a new personal loan pre-approval came back, so the offers list loads again.
     */
    private var offersListRefreshNeeded: Boolean = false

    private var deepLinkUri: Uri? = null
    private val visitedScreens = mutableSetOf<Screen>()
    private val scrolledScreens = mutableSetOf<Screen>()

    private lateinit var credentialsStore: UserPreferences

    val biometricEnabled: Boolean?
        get() = CSPreferences.getBiometricEnabled()

    override fun onCreate() {
        super.onCreate()
        instance = this
        AndroidThreeTen.init(this)
        CSPreferences.init(this, getSharedPreferences(CS_PREFERENCES_NAME, Context.MODE_PRIVATE))
        credentialsStore = SharedPreferencesUserPreferences(
            getSharedPreferences(SharedPreferencesUserPreferences.PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
        // Without google-services values no default FirebaseApp exists; the app runs on without it.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        AppComponent2.instance = ApplicationComponent.create(this)
    }

    /**
     * Keeps the deep link that opened the app, if any, and tells the callback how to go on: a
     * password reset link (its last path segment the token) keeps the token and goes on with the
     * token's check, an ocf link opens the native offers, a web address opens in the browser,
     * anything else continues the start.
     */
    fun handleStartIntent(intent: Intent?, callback: DeepLinkCallback) {
        val uri = intent?.data
        deepLinkUri = uri
        val resetToken = uri?.takeIf { it.host == Constants.RESET_PASSWORD_PATH || Constants.RESET_PASSWORD_PATH in it.pathSegments }?.lastPathSegment
        if (resetToken != null) {
            credentialsStore.setResetPasswordToken(resetToken)
            resetPasswordEmail = resetToken
            HTTPRestClient.getInstance(this).verifyToken(resetToken) { response, error ->
                callback.onForgotPasswordFlow(response ?: ResetPasswordResponse(null, null), error)
            }
        } else if (uri?.host == "ocf") {
            callback.showNativeOcf(uri)
        } else if (uri != null && (uri.scheme == "http" || uri.scheme == "https")) {
            callback.onWebLink(uri.toString())
        } else {
            callback.onResponse()
        }
    }

    fun getDeepLinkUri(): Uri? = deepLinkUri

    fun setIsOTPTokenProvided(provided: Boolean) {
        isOTPTokenProvided = provided
    }

    /**
     * The two-factor token that requests carry while the store holds one.
     */
    val twoFactorToken: String?
        get() = credentialsStore.getTwoFactorToken()

    /**
     * True when an email and password were saved at an earlier login.
     */
    fun hasAccountDetails(): Boolean =
        !credentialsStore.getEmail().isNullOrEmpty() && !credentialsStore.getPassword().isNullOrEmpty()

    fun setNeedsOffersListRefresh(needed: Boolean) {
        offersListRefreshNeeded = needed
    }

    /**
     * Set once the new-user funding flow was started from the overview in this run.
     */
    private var nuFundingFlowStarted: Boolean = false

    fun setNuFundingFlowStarted(started: Boolean) {
        nuFundingFlowStarted = started
    }

    /**
     * The saved email, masked for showing on screen (where a one-time code was sent).
     */
    fun maskedEmailAddress(): String = maskEmail(credentialsStore.getEmail())

    /**
     * The session identifier that the credentials store holds for this session.
     */
    fun sessionId(): String? = credentialsStore.getSessionIdentifier()

    fun clearDeepLink() {
        deepLinkUri = null
    }

    fun isScreenVisited(screen: Screen): Boolean = visitedScreens.contains(screen)

    fun markScreenVisited(screen: Screen) {
        visitedScreens.add(screen)
    }

    fun isScreenScrolled(screen: Screen): Boolean = scrolledScreens.contains(screen)

    fun markScreenScrolled(screen: Screen) {
        scrolledScreens.add(screen)
    }

    /**
     * Ends the signed-in session: the stored credentials, the deep link and this session's screen
     * flags go.
     */
    fun clearSession() {
        credentialsStore.clearSession()
        sourceUrl = null
        resetPasswordEmail = null
        sessionKey = null
        isOtpRequired = false
        isOTPTokenProvided = false
        deepLinkUri = null
        visitedScreens.clear()
        scrolledScreens.clear()
    }

    /**
     * Signs the user out: the session ends as in clearSession.
     */
    fun logout() {
        clearSession()
    }

    /**
     * The signed-in account's id, as the credentials store holds it.
     */
    fun getAccountId(): String? = credentialsStore.userId

    companion object {
        private const val CS_PREFERENCES_NAME = "cs_preferences"

        private var instance: CalraVexApplication? = null

        @JvmStatic
        fun getInstance(): CalraVexApplication =
            instance ?: throw IllegalStateException("CalraVexApplication has not been created")

        /**
         * The store of the signed-in user's credentials and session.
         */
        @JvmStatic
        fun requireCredentialsStore(): UserPreferences = getInstance().credentialsStore

        /**
         * The stored preferences of the signed-in user (the credentials store).
         */
        @JvmStatic
        fun getPreferences(): UserPreferences = requireCredentialsStore()

        @JvmStatic
        fun getContext(): Context = getInstance().applicationContext

        @JvmStatic
        fun getAppName(): String = getInstance().getString(R.string.app_name)

        /**
         * The app's in-app message queue: the Braze content cards it shows as banners.
         */
        @JvmStatic
        val mobileMessageQueue: ContentCardManager
            get() = AppComponent2.instance.getContentCardManager()
    }
}
