/*
 * Backs a signup view that offers login, password reset, or onward navigation after an OTP step.
 * On first attach it shows the REST client's current user, if one exists. Login goes through the
 * login service with a callback that sends errors and success back to the view, while the stored
 * password is set aside during the call. The OTP path clears the REST client's stored values
 * before navigating, and the reset path logs an analytics event before navigating.
 */
package com.calravex.ui.signup.dupssn

import com.calravex.cashbase.util.showErrorMessage
import com.calravex.creditbase.data.LoginService
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2 as AnalyticsEvent
import javax.inject.Inject

class SignupDuplicateSSNPresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val loginInteractor: LoginService,
    private val analyticsComposer: AnalyticsComposer,
    private val credentialsDataStore: UserPreferences,
    private val experimentManager: ExperimentsManager
) : BasePresenter<SignupDuplicateSSNView>() {

    override fun onAttachFirst(view: SignupDuplicateSSNView) {
        super.onAttachFirst(view)
        restClient.currentUser?.let { user ->
            view.showCurrentUser(user)
        }
    }

    fun performLogin(email: String, password: String) {
        // The stored password is cleared while logging in and restored if the login fails
        val cachedPassword = credentialsDataStore.getPassword()
        credentialsDataStore.setPassword(null)
        loginInteractor.login(email, password, object : LoginCallback {
            override fun onResponse(currentUser: User?, isUserLimit: Boolean, error: ServerError?) {
            if (error != null) {
                credentialsDataStore.setPassword(cachedPassword)
                // This one error code goes straight to the view with the server's message, and
                // every other error goes to the shared error handler.
                if (error.code == "AU_1020") {
                    executeWhen { v -> v.showLoginError(error.errorMessage) }
                } else {
                    showErrorMessage(this@SignupDuplicateSSNPresenter, error)
                }
            } else {
                // The user passed on may be null, and the user-limit flag is forwarded unchanged.
                executeIf { v -> v.onLoginSuccess(currentUser, isUserLimit) }
            }
            }
        })
    }

    fun onFromOtp(isSSNMatch: Boolean) {
        // A false match does nothing, so the view stays where it is.
        if (isSSNMatch) {
            clearStoredValues()
            executeWhen { it.navigateFromOtp() }
        }
    }

    fun onForgotPassword() {
        analyticsComposer.track(AnalyticsEvent("Forgot Password SSN Exist", "Signup SSN_Exist", "Not Applicable"))
        executeWhen { it.navigateForgotPassword() }
    }

    private fun clearStoredValues() {
        restClient.clearValues()
    }
}
