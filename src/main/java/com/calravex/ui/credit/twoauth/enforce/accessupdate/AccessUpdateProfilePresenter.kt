/*
 * Drives the update screen. On attach it loads the signed-in user into the view, and it sends
 * phone or email changes through EditProfileInteractor. Each submit first turns on the view's
 * loading indicator through executeIf, then waits for the interactor's callback. With no server
 * error it reports success to the view with a media type; otherwise it passes the error to
 * handleServerError. An email change is also saved to the app preferences before the view is told.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

import app.cashback.handleServerError
import com.calravex.CalraVexApplication
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.editprofile.EditProfileInteractor
import javax.inject.Inject

class AccessUpdateProfilePresenter @Inject constructor(
        private val restClient: HTTPRestClient,
        private val editProfileInteractor: EditProfileInteractor
) : BasePresenter<AccessUpdateView>() {

    /**
     * @param loadUser true to load user into the view
     */
    override fun onAttach(view: AccessUpdateView, loadUser: Boolean, reattach: Boolean) {
        super.onAttach(view, loadUser, reattach)
        // If the client has no current user, nothing is shown.
        if (loadUser) {
            restClient.currentUser?.let { user ->
                view.showUser(user)
            }
        }
    }

    fun submitEmailChange(newEmail: String, passwordTyped: String) {
        executeIf { showEmailLoading(it) }
        editProfileInteractor.changeEmail(newEmail, passwordTyped) { _: User?, serverError: ServerError? ->
            if (serverError == null) {
                // Stored only on success, using the address passed in rather than any value
                // returned in the callback.
                CalraVexApplication.getPreferences().setEmail(newEmail)
                executeIf { notifyEmailUpdated(it) }
            } else {
                handleServerError(this, serverError)
            }
        }
    }

    fun submitPhoneChange(newPhone: String) {
        executeIf { showPhoneLoading(it) }
        editProfileInteractor.updatePhone(newPhone) { _: User?, serverError: ServerError? ->
            if (serverError == null) {
                executeIf { notifyPhoneUpdated(it) }
            } else {
                handleServerError(this, serverError)
            }
        }
    }

    /**
     * These helpers take the view as a parameter and read no presenter state, so each executeIf
     * call passes the view in.
     */
    companion object {
        private fun showEmailLoading(view: AccessUpdateView) {
            view.loadingView?.setLoadingVisible(true)
        }
        private fun notifyEmailUpdated(view: AccessUpdateView) {
            view.showUpdateError("EMAIL")
        }
        private fun showPhoneLoading(view: AccessUpdateView) {
            view.loadingView?.setLoadingVisible(true)
        }
        private fun notifyPhoneUpdated(view: AccessUpdateView) {
            view.showUpdateError("SMS")
        }
    }

}
