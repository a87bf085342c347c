/*
 * Drives a screen where the user confirms an address and accepts terms to finish enrollment, in
 * either a banking or a credit builder flow chosen by isBuilderEnrollment. completeEnrollment
 * branches on that flag. Banking calls enrollWithConsent with a callback and then checks the
 * session's user status. Builder observes enrollment, stores the utilization method and waits on
 * savePref. Both paths meet in updateCashUserInfoAfterEnroll, whose status emission leads to a
 * fetch of enrollment status and then a terms-accepted screen or back navigation. The flag also
 * sets the vertical label on analytics events and is read each time one is sent.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.MapEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import app.cashback.ResourceText
import providers.LocalUserProvider
import providers.StringProvider
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.R
import com.calravex.cashbase.data.interactor.DashboardInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.welvonex.WelvoNexRepository
import com.calravex.creditbase.domain.profile.AddressUpdater
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.CallBack
import com.calravex.util.checkCustomMessageWelvoNexError
import com.calravex.util.extensions.orNull
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import com.stack.api.swagger.models.UserStatus
import garvoro.GarvoRoPrefInteractor
import network.error.ErrorDetails
import javax.inject.Inject

class CashBuilderEnrollAddressTCPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val updateActiveUserAddress: AddressUpdater,
    private val stringProvider: StringProvider,
    private val welvoNexInteractor: WelvoNexRepository,
    private val dashboardInteractor: DashboardInteractor,
    private val sharedPrefDelegate: ProfileSettings,
    private val prefInteractor: GarvoRoPrefInteractor,
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider,
    private val experimentManager: ExperimentsManager
) : BasePresenter<CashBuilderEnrollAddressTCView>() {
    /**
     * For an "is" property Kotlin names the setter setBuilderEnrollment, which would clash on the
     * JVM with the explicit setBuilderEnrollment function below, so the setter gets its own name.
     */
    @set:JvmName("setIsBuilderEnrollment")
    var isBuilderEnrollment: Boolean = false

    /**
     * Entry point for the enrollment button; the click is tracked with the current vertical before
     * the flag picks the flow.
     */
    fun completeEnrollment() {
        trackClick("Complete Enrollment")
        if (isBuilderEnrollment) {
            builderEnrollFlow()
        } else {
            execute { view, _ ->
                view.loadingView?.setLoadingVisible(true) // show progress bar
                // The method comes from the stored builder utilization type and is sent along with
                // consent set to true.
                val method = getUtilizationMethod().value
                welvoNexInteractor.enrollWithConsent(true, method, CallBack.BankingEnrollCallback { _, error ->
                    if (error != null) {
                        view.loadingView?.setLoadingVisible(false)
                        view.getMessageView()?.showMessage(ResourceText(checkCustomMessageWelvoNexError(error, stringProvider).errorMessage))
                    } else {
                        // On success the enroll analytics and the submitting state come first,
                        // then the user status check decides whether the post-enroll refresh runs.
                        trackBuilderEnroll()
                        execute { submittingView, _ ->
                            submittingView.showSubmitting()
                        }
                        checkUserKYCStatus()
                    }
                })
            }
        }
    }

    private fun builderEnrollFlow() {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
        }
        // Every state that observeEnrollment emits is routed to handleBuilderEligibility.
        welvoNexInteractor.observeEnrollment().subscribe { state: CashCardState<*, ErrorDetails> ->  handleBuilderEligibility(state) }
    }

    private fun handleBuilderEligibility(state: CashCardState<*, ErrorDetails>) {
        // Only a CashCardError counts as failure; any other state is treated as a successful
        // enrollment.
        if (state is CashCardError) {
            onBuilderFailResponse()
        } else {
            trackBuilderEnroll()
            // The utilization method is set before savePref, so the preferences written by that
            // call include it.
            prefInteractor.setUtilizationMethod(getUtilizationMethod())
            prefInteractor.savePref().subscribe { state ->  onEnrollStatusUpdated(state) }
        }
    }

    /**
     * The emitted state is not read, so every emission from savePref starts the status refresh.
     */
    private fun onEnrollStatusUpdated(state: CashCardState<*, ErrorDetails>) {
        updateCashUserInfoAfterEnroll()
    }

    /**
     * Despite the name, no experiment is read: banking shows terms accepted, builder goes on to
     * the funding step.
     */
    private fun checkFundingPageExperiment() {
        execute { view, _ ->
            if (!isBuilderEnrollment) {
                view.showTermsAccepted()
            } else {
                view.onBack()
            }
        }
    }

    private fun checkUserKYCStatus() {
        execute { view, _ ->
            if (dashboardInteractor.sessionManager.userStatus == UserStatus.REGISTERED) {
                prefInteractor.setUtilizationMethod(getUtilizationMethod())
                updateCashUserInfoAfterEnroll()
            } else {
                view.hideProgress()
            }
        }
    }

    /**
     * Never returns null: an empty Address stands in when there is no current user or no primary
     * address.
     */
    fun getPrimaryAddress(): Address {
        return localUserProvider.currentUser?.primaryAddress
            ?: Address()
    }

    fun saveAddress(address: Address) {
        trackClick("Save Address")
        execute { view, _ ->
            view.showAddressForm()

            // updateAddress runs directly inside execute. Success shows the saved address and
            // continues, while failure shows the resolved message and keeps the form open.
            val result = updateActiveUserAddress.updateAddress(address)
            result.onSuccess { response ->
                view.showAddress(address)
                view.onContinue()
            }
            result.onFailure { error ->
                view.showError(error.resolveErrorMessage())
            }
        }
    }

    /**
     * Falls back to the default update message when the error is not a CalraVexException or
     * carries no server message.
     */
    private fun Throwable.resolveErrorMessage(): String {
        return (this as? CalraVexException)
            ?.serverError
            ?.errorMessage
            .orNull()
            ?:
            stringProvider.getString(R.string.server_default_update_user)
    }

    /**
     * Only a stored type of exactly 0 gives MANUAL. For example, 1 or -1 both give AUTOMATIC.
     */
    private fun getUtilizationMethod() = if (sharedPrefDelegate.getBuilderUtilizationType() == 0){
        SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL
    } else {
        SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC
    }

    fun setBuilderEnrollment(builderEnrollment: Boolean) {
        this.isBuilderEnrollment = builderEnrollment
    }

    /**
     * The onAttach override routes here, so the base attach is reached through this explicit super
     * call and not through the override.
     */
    fun attachView(view: CashBuilderEnrollAddressTCView, firstAttach: Boolean, orientationChanged: Boolean) {
        super.onAttach(view, firstAttach, orientationChanged)
        execute { attachedView, _ ->
            analyticsComposer.track(ScreenViewEvent(attachedView.containerName, mapOf("Vertical" to getVerticalName())))
        }
        // The address is shown only when the current user has one; unlike getPrimaryAddress, no
        // empty placeholder is pushed to the view.
        localUserProvider.currentUser?.primaryAddress?.let { view.showAddress(it) }
    }

    private fun getVerticalName() = if (isBuilderEnrollment) "Credit Builder" else "Banking"

    /**
     * Both flows call this. The screen event name is fixed, so only the Vertical value tells a
     * banking enroll apart from a builder one.
     */
    private fun trackBuilderEnroll() {
        execute { view, _ ->
            analyticsComposer.setUserProperty("CB 2.0 Enrolled", "TRUE")
            analyticsComposer.track(MapEvent("Builder account enroll finished", mapOf<String, Any>()))
            analyticsComposer.track(ScreenEvent(view.containerName, "Credit Builder Enroll Complete", mapOf("Vertical" to getVerticalName())))
        }
    }

    private fun onBuilderFailResponse() {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(false)
            // The builder flow shows a generic server error, while any other flow only hides
            // progress without a message.
            if (isBuilderEnrollment) {
                view.getMessageView()?.showMessage(ResourceText(R.string.server_default_error))
            } else {
                view.hideProgress()
            }
        }
    }

    fun attachFirstView(view: CashBuilderEnrollAddressTCView) {
        super.onAttachFirst(view)
        view.init()
        // The enroll model is shown only when both the fees copy and its builder terms field are
        // non-null.
        lorsaLinCopyFeatureDelegate.getFeesCopy()?.termsConditionsBuilder2PilotEnroll?.let {
            view.showEnrollModel(it)
        }
    }

    private fun updateCashUserInfoAfterEnroll() {
        welvoNexInteractor.observeStatus().subscribe { state -> onEnrollInfoLoaded(state)}
    }

    /**
     * The state is not read. Builder shows the submitting state here because banking already
     * showed it in its callback. Then the enrollment status is fetched, the loader is hidden and
     * navigation follows.
     */
    private fun onEnrollInfoLoaded(state: CashCardState<*, ErrorDetails>) {
        execute { view, _ ->
            if (isBuilderEnrollment) {
                view.showSubmitting()
            }
            welvoNexInteractor.fetchEnrollmentStatus()
            view.loadingView?.setLoadingVisible(false)
            checkFundingPageExperiment()
        }
    }

    /**
     * This is public, so other callers can log clicks; the vertical is read at click time.
     */
    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.containerName, getVerticalName()))
        }
    }

    /**
     * Both overrides forward to the public attach methods, which call the base class versions
     * themselves.
     */
    override fun onAttach(view: CashBuilderEnrollAddressTCView, firstAttach: Boolean, orientationChanged: Boolean) {
        attachView(view, firstAttach, orientationChanged)
    }

    override fun onAttachFirst(view: CashBuilderEnrollAddressTCView) {
        attachFirstView(view)
    }
}
