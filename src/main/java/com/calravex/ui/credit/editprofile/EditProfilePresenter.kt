/*
 * Drives the edit-profile screen. Email, home owner status and phone go through the interactor's
 * OTP requests, and the address goes straight to the REST client with an experiment flag. Each
 * response handler checks in the same order: a server error goes to handleServerError, then a
 * non-null require2FA chooses between showing the server's message and the success path. A
 * response with no error and a null require2FA leads to no view call. Of these paths, only the
 * email success path also writes to UserPreferences.
 */
package com.calravex.ui.credit.editprofile

import app.cashback.handleServerError
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * Profile edits for email, home owner status, phone and address. Each one shows progress first,
 * then routes the response to the view (executeWhen: the answer may come within executeIf's 300 ms
 * window after the progress, which would drop it).
 */
class EditProfilePresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val editProfileInteractor: EditProfileInteractor,
    private val credentialsDataStore: UserPreferences,
    private val experimentManager: ExperimentsManager
) : BasePresenter<EditProfileView>() {
    fun getRestClient(): HTTPRestClient = restClient

    override fun onAttach(view: EditProfileView, loadData: Boolean, showTooltip: Boolean) {
        super.onAttach(view, loadData, showTooltip)

        if (loadData) {
            // When there is no current user, the view is left as it is.
            val currentUser = restClient.getCurrentUser()

            if (currentUser != null) {
               view.showUserProfile(currentUser)
            }
        }
    }

    fun updateEmail(newEmail: String) {
        // The request below is sent whether or not executeIf runs this progress block.
        executeIf { view ->
            showEmailProgress(view)
        }

        editProfileInteractor.requestEmailOtpUpdate(newEmail) { response, serverError ->
            handleEmailUpdateResponse(this, newEmail, response, serverError)
        }
    }

    fun updateHomeOwnerStatus(homeOwnerStatus: String) {
        executeIf { view ->
            showHomeOwnerProgress(view)
        }

        editProfileInteractor.requestHomeOwnerOtpUpdate(homeOwnerStatus) { response, serverError ->
            handleHomeOwnerResponse(
                this,
                response,
                serverError
            )
        }
    }

    fun updatePhoneNumber(newPhone: String) {
        executeIf { view ->
            showPhoneProgress(view)
        }

        editProfileInteractor.requestPhoneOtpUpdate(newPhone) { response, serverError ->
            handlePhoneUpdateResponse(
                this,
                response,
                serverError
            )
        }
    }

    fun updateAddress(address: Address) {
        // Unlike the other updates, the whole request is sent from inside this view block. The
        // same view is then used again when the response arrives.
        executeWhen { view ->
            updateAddressWithProgress(
                this,
                address,
                view
            )
        }
    }

    private fun showEmailProgress(view: EditProfileView) {
      view.getLoadingView()?.setLoadingVisible(true)
    }

    private fun handleEmailUpdateResponse(
        presenter: EditProfilePresenter,
        newEmail: String,
        response: ProfileUserUpdateResponse?,
        serverError: ServerError?
        ) {
        // Worked cases with no server error: require2FA true shows the message and leaves the
        // cache alone; false stores newEmail and then notifies the view; null calls nothing.
        when {
            serverError != null -> handleServerError(presenter, serverError)
            response?.require2FA != null -> {
                // response cannot be null here, because require2FA was non-null. The branch is
                // taken only for an explicit true.
                if (response?.require2FA == true) {
                    presenter.executeWhen { view ->
                        showEmailTwoFactorMessage(response, view)
                    }
                } else {
                    // Update the cached email.
                    presenter.credentialsDataStore.setEmail(newEmail)

                    // The cache was written before and outside executeWhen, so it changes even if
                    // this view step is delayed or never runs.
                    presenter.executeWhen { view ->
                        notifyEmailUpdated(view)
                    }
                }
            }
        }
    }

    private fun showEmailTwoFactorMessage(response: ProfileUserUpdateResponse?, view: EditProfileView) {
        view.showErrorMessage(response?.message)
    }

    private fun notifyEmailUpdated(view: EditProfileView) {
      // The view is told of a successful email update through showLoading.
      view.showLoading()
    }

    private fun showHomeOwnerProgress(view: EditProfileView) {
        view.getLoadingView()?.setLoadingVisible(true)
    }

    /**
     * Same require2FA rules as email, except that nothing is cached and the true/false choice is
     * made inside executeWhen.
     */
    private fun handleHomeOwnerResponse(
        presenter: EditProfilePresenter,
        response: ProfileUserUpdateResponse?,
        serverError: ServerError?
    ) {
        when {
            serverError != null -> handleServerError(presenter, serverError)
            response?.require2FA != null -> {
                presenter.executeWhen { view ->
                    if (response?.require2FA == true) {
                        showHomeOwnerTwoFactorMessage(response, view)
                    } else {
                        notifyHomeOwnerUpdated(view)
                    }
                }
            }
        }
    }

    private fun showHomeOwnerTwoFactorMessage(response: ProfileUserUpdateResponse?, view: EditProfileView) {
        view.showErrorMessage(response?.message)
    }

    private fun notifyHomeOwnerUpdated(view: EditProfileView) {
        view.showLoading()
    }

    private fun showPhoneProgress(view: EditProfileView) {
        view.getLoadingView()?.setLoadingVisible(true)
    }

    /**
     * Follows the same branches as handleHomeOwnerResponse. The true/false choice is made inside
     * the view step, and nothing is cached.
     */
    private fun handlePhoneUpdateResponse(
        presenter: EditProfilePresenter,
        response: ProfileUserUpdateResponse?,
        serverError: ServerError?
    ) {
        when {
            serverError != null -> handleServerError(presenter, serverError)
            response?.require2FA != null -> {
                // require2FA true shows the server's message, and false takes the success path
                // through notifyPhoneUpdated.
                presenter.executeWhen { view ->
                    if (response?.require2FA == true) {
                        showPhoneTwoFactorMessage(response, view)
                    } else {
                        notifyPhoneUpdated(view)
                    }
                }
            }
        }
    }

    private fun showPhoneTwoFactorMessage(response: ProfileUserUpdateResponse?, view: EditProfileView) {
        view.showErrorMessage(response?.message)
    }

    private fun notifyPhoneUpdated(view: EditProfileView) {
        view.showLoading()
    }

    private fun updateAddressWithProgress(
        presenter: EditProfilePresenter,
        address: Address,
        view: EditProfileView
    ) {
        // Progress is set here, inside the view block, instead of through executeIf as the other
        // updates do.
        view.getLoadingView()?.setLoadingVisible(true)

        // The second and third arguments are fixed at null and false. The last argument is the
        // Boolean that ExperimentUtils.isVariationAfterFeatureTest returns for
        // Experiment.MFA_ROLLOUT, worked out again on each call.
        presenter.restClient.updateAddress(
            address,
            null,
            false,
            ExperimentUtils.isVariationAfterFeatureTest(
                presenter.experimentManager,
                Experiment.MFA_ROLLOUT
            )
        ) { user, serverError ->
            handleAddressUpdateResponse(view, presenter, user, serverError)
        }
    }

    private fun handleAddressUpdateResponse(
        view: EditProfileView,
        presenter: EditProfilePresenter,
        user: User?,
        serverError: ServerError?,
    ) {
        // The loading view is hidden before branching, so every outcome below starts with it
        // turned off.
        view.getLoadingView()?.setLoadingVisible(false)

        when {
            // TFA_1027 is tested before the general error branch, so its message goes straight to
            // the view. For example, code "TFA_1027" shows errorMessage, while any other non-null
            // error goes to handleServerError.
            serverError?.code == "TFA_1027" -> view.showErrorMessage(serverError?.errorMessage)
            serverError != null -> handleServerError(presenter, serverError)
            else -> view.showLoading()
        }
    }
}
