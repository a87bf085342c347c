/*
 * Drives the personal loan prequalification form. On attach it fills the view with the current
 * user and records three analytics events. It then forwards address, homeowner, income and
 * pre-approval requests through PLJaldelinFormInteractor. Each callback splits into an error
 * branch that shows the server error and a success branch that moves the view to its next state:
 * loading, header, submitted or form. A successful pre-approval starts a second call: the response
 * is stored on the rest client, the offers list is flagged for refresh, and the form data fetch
 * then shows the form.
 */
package com.calravex.ui.credit.plprequal.form

import analytics.AnalyticsComposer
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.editprofile.EditProfileInteractor
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import app.mvp.view.PresenterHolder
import providers.StringProvider
import javax.inject.Inject

/**
 * Presenter for Personal Loan Jaldelin Form, allows user to submit info to see person loan offers they may qualify for
 */
class PLJaldelinFormPresenter @Inject constructor(private val restClient: HTTPRestClient,
                             private val stringProvider: StringProvider,
                             private val editProfileInteractor: EditProfileInteractor,
                             private val plJaldelinFormInteractor: PLJaldelinFormInteractor,
                             private val analyticsComposer: AnalyticsComposer,
                             private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase) : BasePresenter<PlJaldelinFormView>() {

    /**
     * Passes isFirstAttach and isRecreated straight through as isRetainInstanceEnabled and
     * isPresenterExisting. As a result, user info is shown only on the first attach, while the
     * analytics events fire on every attach.
     */
    override fun onAttach(view: PlJaldelinFormView, isFirstAttach: Boolean, isRecreated: Boolean) =
            attachViewAndTrack(view = view, isRetainInstanceEnabled = isFirstAttach, isPresenterExisting = isRecreated)

    fun attachViewAndTrack(view: PlJaldelinFormView, isRetainInstanceEnabled: Boolean, isPresenterExisting: Boolean) {
        super.onAttach(view, isRetainInstanceEnabled, isPresenterExisting)
        // User info is filled only when the first flag is true. A null currentUser leaves the view
        // untouched.
        if (isRetainInstanceEnabled) {
            restClient.currentUser?.also { user ->
                view.showUserInfo(user = user,
                        hasPurpose = restClient.isUserRegisteredCash(),
                        headerText = getJaldelinFormDescription(stringProvider = stringProvider),
                        shouldShowOC = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel)
            }
        }
        // ScreenView Event
        analyticsComposer.track(ScreenViewEvent(screenName = stringProvider.getString(R.string.prequalform_screenname),
                additionalProperties = mapOf(Pair("Vertical", "Personal Loan"))))
        analyticsComposer.track(ModuleSeenEvent(screenName = stringProvider.getString(R.string.prequalform_screenname),
                moduleName = "PL Jaldelin",
                properties = mapOf(
                        Pair("Vertical", "Personal Loan"))))
        // Seen Module Event
        analyticsComposer.track(ScreenEvent(screenName = "Offers - Personal Loan - Jaldelin - Form",
                eventName = "Seen Module",
                properties = mapOf(
                        Pair("Module Name", "PL Jaldelin Form"),
                        Pair("Vertical", "Personal Loan"))))
    }

    private fun getJaldelinFormDescription(stringProvider: StringProvider) = stringProvider.getString(R.string.answer_a_few_quick_questions_to_jaldelin)

    /**
     * This callback does not go through executeIf. handlePreApprovalResponse uses executeIf only
     * in its error branch, so the success chain runs without asking for the view.
     */
    fun requestPreApproval(plJaldelinRequestModel: PLJaldelinRequestModel) =
        plJaldelinFormInteractor.getPreApprovalResponse(plJaldelinRequestModel = plJaldelinRequestModel) { plJaldelinResponse, error ->
            handlePreApprovalResponse(plJaldelinResponse, error)
        }

    fun updateAddress(address: Address) = plJaldelinFormInteractor.updateAddress(address = address) { user, error ->
        executeIf { handleAddressUpdate(it, user, error) }
    }

    fun updateHomeownerStatus(homeOwnerStatus: String) {
        // An empty status skips the network call and only shows the header, which is the same view
        // call a successful update makes.
        if (homeOwnerStatus.isNotEmpty()) {
            plJaldelinFormInteractor.updateHomeownerStatus(homeownerStatus = homeOwnerStatus) { user, error ->
                executeIf { handleHomeOwnerStatusUpdate(it, user, error) }
            }
        } else {
            executeIf { showHomeownerStatusError(it) }
        }
    }

    fun updateAnnualIncome(income: Int) = plJaldelinFormInteractor.updateAnnualIncome(income = income) { user, error ->
        executeIf { handleAnnualIncomeUpdate(it, user, error) }
    }

    /**
     * The returned User is ignored. Only a null error selects the success branch, and that branch
     * shows loading.
     */
    private fun handleAddressUpdate(view: PlJaldelinFormView, user: User?, error: ServerError?) = if (error != null) showAddressError(error = error, view = view) else onAddressUpdateSuccess(view = view)

    private fun showAddressError(error: ServerError, view: PlJaldelinFormView) = view.showServerError(error)

    private fun onAddressUpdateSuccess(view: PlJaldelinFormView) = view.showLoading()

    private fun handleHomeOwnerStatusUpdate(view: PlJaldelinFormView, user: User?, error: ServerError?) = if (error != null) showHomeownerError(error = error, view = view) else onHomeownerUpdateSuccess(view = view)

    private fun showHomeownerError(error: ServerError, view: PlJaldelinFormView) = view.showServerError(error)

    private fun onHomeownerUpdateSuccess(view: PlJaldelinFormView) = view.showHeader()

    private fun showHomeownerStatusError(view: PlJaldelinFormView) = view.showHeader()

    /**
     * Of the three profile updates, only a successful income update calls onSubmitted.
     */
    private fun handleAnnualIncomeUpdate(view: PlJaldelinFormView, user: User?, error: ServerError?) = if (error != null) showAnnualIncomeError(error = error, view = view) else onAnnualIncomeSuccess(view = view)

    private fun showAnnualIncomeError(error: ServerError, view: PlJaldelinFormView) = view.showServerError(error)

    private fun onAnnualIncomeSuccess(view: PlJaldelinFormView) = view.onSubmitted()

    /**
     * A null error together with a null response still takes the success path, so
     * setPlJaldelinResponse may receive null.
     */
    private fun handlePreApprovalResponse(plJaldelinResponse: PLJaldelinResponse?, error: ServerError?) =
            if (error != null) executeIf { showPreApprovalError(error = error, view = it) } else onPreApprovalSuccess(jaldelinResponse = plJaldelinResponse)

    /**
     * Both the fetched model and any error are ignored, so every completion of the form data
     * request ends in showForm.
     */
    private fun handleJaldelinRequestModel(view: PlJaldelinFormView, model: PLJaldelinRequestModel?, error: ServerError?) = onJaldelinCompleted(view = view)

    private fun showPreApprovalError(error: ServerError, view: PlJaldelinFormView) = view.showServerError(error)

    private fun onPreApprovalSuccess(jaldelinResponse: PLJaldelinResponse?) {
        // Stores the response before the refresh flag is set and the form data request is issued,
        // so the response is already set when handleJaldelinRequestModel shows the form.
        restClient.setPlJaldelinResponse(jaldelinResponse)

        // Sets the flag on the application singleton to mark the offers list for refresh. The flag
        // is set whether or not the following form data call succeeds.
        CalraVexApplication.getInstance().setNeedsOffersListRefresh(true)
        plJaldelinFormInteractor.getJaldelinFormData { jaldelinRequestModel, serverError ->
            executeIf { handleJaldelinRequestModel(it, jaldelinRequestModel, serverError) }
        }
    }

    private fun onJaldelinCompleted(view: PlJaldelinFormView) = view.showForm()

}
