/*
 * Decides which screen follows app launch, then leaves the choice to whichever activity it opens.
 * onCreate injects dependencies, installs the crash handler and starts analytics, remote config,
 * maps, the security provider and the FCM token fetch. It then passes the launch intent to the
 * application's handleStartIntent, whose DeepLinkCallback picks a route: browser, reset-password
 * screens, SSN recovery, automated login, OCF, or the default onResponse. onResponse routes on
 * login flags, the current user, the saved sign-up status and saved credentials. routeByUserStatus
 * logs in with stored credentials through LoginCallbackAdapter and branches on the returned user's
 * status.
 */
package com.calravex.ui.activities

import com.microsoft.appcenter.AppCenter
import android.app.TaskStackBuilder
import app.injection.AppComponent2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.messages.CSFirebaseMessagingService
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserSignUpStatus
import com.calravex.sdk.util.DeepLinkCallback
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.ocf.view.OcfActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.phoneConfirmation.ResetPasswordPhoneConfirmActivity
import com.calravex.ui.resetPassword.ssn.ResetPasswordSsnActivity
import com.calravex.util.CSPreferences
import com.calravex.util.CrashExceptionHandler
import com.calravex.util.RemoteConfigManager
import com.calravex.util.ReskinScreen
import com.calravex.util.getReskinIntent
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import javax.inject.Inject

class StartActivity : CalraVexActivity() {

    /**
     * Set by injectStart in onCreate; only onResponse uses it, to write the new-user flag.
     */
    @Inject
    lateinit var sharedPrefDelegate: ProfileSettings

    companion object Launcher {

        /**
         * Adds no flags, so the caller's activity stays below StartActivity on the back stack.
         */
        fun start(context: Context) {
            val intent = Intent(context, StartActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Every status except OTHER counts as a sign-up in progress, including any value fromString
     * maps that is not OTHER.
     */
    private fun isSignUpInProgress(userSignUpStatus: UserSignUpStatus): Boolean {
        return userSignUpStatus != UserSignUpStatus.OTHER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit field is set before any later step
        // can read it; reading it unset would throw UninitializedPropertyAccessException.
        activityComponent.injectStart(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start)

        // The handler is process-wide and replaces any previous default handler for every thread.
        Thread.setDefaultUncaughtExceptionHandler(CrashExceptionHandler(this))

        AppCenter.start(this.application, "<APP_CENTER_APP_SECRET>", Analytics::class.java, Crashes::class.java)
        RemoteConfigManager.initAndFetchValues()
        MapsInitializer.initialize(applicationContext)
        installSecurityProvider()
        fetchFCMToken()
        // Most branches start another activity and finish this one. automateLogin with a missing
        // value and showNativeOcf with a null uri start nothing, so StartActivity stays open with
        // its loading view.
        CalraVexApplication.getInstance().handleStartIntent(intent, object : DeepLinkCallback {
            override fun onWebLink(resolvedUrl: String) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(resolvedUrl))
                // NEW_TASK opens the browser in its own task before this activity finishes.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browserIntent)
                finish()
            }

            override fun onForgotPasswordFlow(resetPasswordResponse: ResetPasswordResponse, serverError: ServerError?) {
                // With no stored reset email, or with a server error, the message screen opens;
                // only a stored email with no error reaches the needsOtp choice between the phone
                // and SSN screens.
                if (CalraVexApplication.getInstance().resetPasswordEmail != null) {
                    if (serverError != null) {
                        showResetPasswordMessage()
                    } else if (resetPasswordResponse.needsOtp) {
                        // Unlike its siblings, this path sets no clear-task flags and does not
                        // finish, so StartActivity stays below the phone screen.
                        showResetPasswordPhone(resetPasswordResponse)
                    } else {
                        showResetPasswordSSN()
                    }
                } else {
                    showResetPasswordMessage()
                }
                CalraVexApplication.getInstance().clearDeepLink()
            }

            override fun onSSNRecoverFlow(serverError: ServerError?) {
                if (serverError != null) {
                    handleSSNRecoverError(serverError)
                } else {
                    loginAfterSSNRecover()
                }
                CalraVexApplication.getInstance().clearDeepLink()
            }

            override fun automateLogin(email: String?, password: String?, pin: String?, otp: String?) {
                // All four values must be non-empty; for example, an empty otp skips the login
                // entirely.
                if (!email.isNullOrEmpty() && !password.isNullOrEmpty() && !pin.isNullOrEmpty() && !otp.isNullOrEmpty()) {
                    val loginIntent = Intent(applicationContext, LoginActivity::class.java).apply {
                        putExtra(LoginActivity.getLoginEmailParam(), email)
                        putExtra(LoginActivity.getLoginPasswordParam(), password)
                        putExtra(LoginActivity.getLoginOtpParam(), otp)
                        putExtra(LoginActivity.getLoginPinParam(), pin)
                    }
                    startActivity(loginIntent)
                    finish()
                }
            }

            override fun onResponse() {
                // Reset first; only the branch with neither a saved email nor an in-progress
                // sign-up sets it back to true.
                sharedPrefDelegate.setNewUser(false)
                var signUpStatus: String?
                if (CSPreferences.getHasLoggedinOnce() || CSPreferences.comesFromHodor()) {
                    val user = HTTPRestClient.getInstance(applicationContext).currentUser
                    // biometricEnabled is compared to true, so a null value counts as false and
                    // falls through to the sign-up check.
                    if (CalraVexApplication.getInstance().biometricEnabled == true &&
                        user?.pendingReason == "noReason") {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // finishAffinity clears this task's activities; the clear-task flags give
                        // MainActivity a fresh task.
                        finishAffinity()
                        startActivity(intent)
                    } else if (user != null && isSignUpInProgress(UserSignUpStatus.fromString(user.signUpStatus))) {
                        val intent = Intent(applicationContext, WelriTixActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        finishAffinity()
                        startActivity(intent)
                    } else {
                        val savedEmail = CalraVexApplication.requireCredentialsStore().email
                        signUpStatus = CSPreferences.getSignUpStatus()
                        // A saved in-progress sign-up status wins over a saved email, so such a
                        // user is logged out even when credentials exist.
                        if (signUpStatus != null && isSignUpInProgress(UserSignUpStatus.fromString(signUpStatus))) {
                            logOutToLogin()
                        } else if (savedEmail != null) {
                            routeByUserStatus()
                        } else {
                            logOutToLogin()
                        }
                    }
                } else {
                    val savedEmail = CalraVexApplication.requireCredentialsStore().email
                    signUpStatus = CSPreferences.getSignUpStatus()
                    if (signUpStatus != null && isSignUpInProgress(UserSignUpStatus.fromString(signUpStatus))) {
                        // Unlike the logged-in branch, this path clears the application session
                        // rather than calling the client's logOut.
                        clearSessionAndOpenLogin()
                    } else if (savedEmail != null) {
                        routeByUserStatus()
                    } else {
                        // No saved credentials and no sign-up in progress: treat as a new user
                        sharedPrefDelegate.setNewUser(true)
                        clearSessionAndOpenLogin()
                    }
                }
            }

            override fun showNativeOcf(uri: Uri?) {
                if (uri == null) return
                OcfActivity.start(this@StartActivity, uri)
                finish()
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including a return from the phone screen, which was started
        // without finishing this activity.
        showLoading()
    }

    private fun fetchFCMToken() {
        // The listener is tied to this activity, so it is dropped once the activity stops; a
        // failed token fetch is ignored.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(this) { token: String -> CSFirebaseMessagingService.saveFcmToken(token) }
    }

    private fun loginWithCredentials(email: String, password: String, listener: LoginActivity.LoginResultListener?) {
        // The result reaches the listener only through LoginCallbackAdapter, on whatever thread
        // the client calls back on.
        HTTPRestClient.getInstance(applicationContext).login(email, password, false, false, true, LoginCallbackAdapter(listener))
    }

    private fun openLogin() {
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    private fun showResetPasswordMessage() {
        val resetPasswordMessage = Intent(applicationContext, ResetPasswordMessageActivity::class.java)
        // The key and the value 2 must match what ResetPasswordMessageActivity reads.
        resetPasswordMessage.putExtra("type_message_rp_frag", 2)
        resetPasswordMessage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finishAffinity()
        startActivity(resetPasswordMessage)
    }

    private fun showResetPasswordPhone(response: ResetPasswordResponse) {
        val resetPasswordPhone = Intent(this, ResetPasswordPhoneConfirmActivity::class.java)
        resetPasswordPhone.putExtra("rp_phone_number", response.phoneNumber)
        resetPasswordPhone.putExtra("rp_otp_verification", true)
        startActivity(resetPasswordPhone)
    }

    private fun showResetPasswordSSN() {
        val resetPasswordSSN = Intent(applicationContext, ResetPasswordSsnActivity::class.java)
        resetPasswordSSN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finishAffinity()
        startActivity(resetPasswordSSN)
    }

    private fun handleSSNRecoverError(error: ServerError?) {
        // If error or its code is null, the null-safe equals returns false, and the user goes to
        // login with a possibly null message. SU_1049 is an expired link: the screen's state 2.
        if (error?.code.equals("SU_1049", ignoreCase = true)) {
            val intent = Intent(applicationContext, SSNVerifyEmailActivity::class.java)
            intent.putExtra(SSNVerifyEmailActivity.PARAM_TYPE, 2)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            finishAffinity()
            startActivity(intent)
        } else {
            // This error route sets no task flags; finishAffinity still ends this task's
            // activities before LoginActivity starts.
            val intent = Intent(applicationContext, LoginActivity::class.java)
            intent.putExtra(LoginActivity.getErrorMessageParam(), error?.errorMessage)
            finishAffinity()
            startActivity(intent)
        }
    }

    private fun loginAfterSSNRecover() {
        // The sign-up credentials are used here, not the email and password that routeByUserStatus
        // reads.
        val savedEmail = CalraVexApplication.requireCredentialsStore().signUpEmail
        val savedPassword = CalraVexApplication.requireCredentialsStore().signUpPassword

        if (savedEmail != null) {
            // A missing password becomes an empty string and the login is still attempted; only a
            // missing email skips it.
            loginWithCredentials(savedEmail, savedPassword ?: "", object : LoginActivity.LoginResultListener {
                override fun onLoginResult(user: User?, newUser: Boolean, serverError: ServerError?) {
                    if (serverError != null) {
                        val intent = Intent(applicationContext, LoginActivity::class.java)
                        intent.putExtra(LoginActivity.getErrorMessageParam(), serverError.errorMessage)
                        finishAffinity()
                        startActivity(intent)
                    } else {
                        trackSignUpSSNDupComplete(pageName)
                        // The flag is set before handleSuccessfulLogin, so it is already stored
                        // when that method runs.
                        CSPreferences.setHasJustFinishedSignup(true)
                        handleSuccessfulLogin(user, newUser)
                    }
                }
            })
        } else {
            // Without a saved sign-up email, the user gets a plain login screen with no error
            // message.
            val loginIntent = Intent(applicationContext, LoginActivity::class.java)
            finishAffinity()
            startActivity(loginIntent)
        }
    }

    private fun routeByUserStatus() {
        val email = CalraVexApplication.requireCredentialsStore().email
        // Null values become empty strings, and the request is still sent.
        val password = CalraVexApplication.requireCredentialsStore().password

        loginWithCredentials(email ?: "", password ?: "", object : LoginActivity.LoginResultListener {
            override fun onLoginResult(user: User?, newUser: Boolean, serverError: ServerError?) {
                // Any server error, or a success without a user, clears the session and opens
                // login.
                if (serverError != null || user == null) {
                    clearSessionAndOpenLogin()
                    return
                }

                // Status matching ignores case: "ACTIVE" opens LoginActivity in create-PIN mode
                // marked as coming from sign-up, "Pending" resumes sign-up, and any other status
                // clears the session.
                if (user.status.equals("active", ignoreCase = true)) {
                    val createPinIntent = Intent(applicationContext, LoginActivity::class.java)
                    createPinIntent.putExtra(LoginActivity.getCreatePinParam(), true)
                    createPinIntent.putExtra(LoginActivity.getIsSourceSignupParam(), true)
                    startActivity(createPinIntent)
                    finish()
                } else if (user.status.equals("pending", ignoreCase = true)) {
                    val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                    val signupStartFragment = getReskinIntent(ReskinScreen.SIGNUP_FLOW_SCREEN, AppComponent2.instance.getMixpanelTracker())
                    // The login intent is added first and the sign-up screen, with its parent
                    // stack, on top, so Back from sign-up returns to login.
                    TaskStackBuilder.create(this@StartActivity).addNextIntent(loginIntent).addNextIntentWithParentStack(signupStartFragment).startActivities()
                    finish()
                } else {
                    clearSessionAndOpenLogin()
                }
            }
        })
    }

    private fun logOutToLogin() {
        // This is the client-side logout. clearSessionAndOpenLogin instead clears the application
        // session and builds its intent with LoginActivity.createIntent.
        HTTPRestClient.getInstance(applicationContext).logOut()
        startActivity(Intent(applicationContext, LoginActivity::class.java))
        finish()
    }

    private fun clearSessionAndOpenLogin() {
        CalraVexApplication.getInstance().clearSession()
        openLogin()
    }

    private fun installSecurityProvider() {
        try {
            // Any exception, including Play services being absent or needing repair, is logged
            // with the same message, and startup continues without the update.
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: Exception) {
            Log.e("SecurityException", "Google Play Services not available.")
        }
    }

    /**
     * Bridges the client's LoginCallback to LoginResultListener; with a null listener the result
     * is dropped.
     */
    internal class LoginCallbackAdapter(listener: LoginActivity.LoginResultListener?) : LoginCallback {
        private val listener: LoginActivity.LoginResultListener?

        init {
            this.listener = listener
        }

        override fun onResponse(user: User?, newUser: Boolean, serverError: ServerError?) {
            listener?.onLoginResult(user, newUser, serverError)
        }
    }
}
