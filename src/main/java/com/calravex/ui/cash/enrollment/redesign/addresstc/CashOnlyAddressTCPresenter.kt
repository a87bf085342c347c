/*
 * Drives a screen where the user confirms or edits their primary address, reads the terms and
 * completes enrollment. On attach it logs a screen view and, when the local user has a primary
 * address, shows it with the terms copy. onSaveAddress pushes an edited address through
 * AddressUpdater and reports success or a server error. welvoNexFlow starts enrollment through the
 * repository's callback; an error hides loading and shows a message, while success shows the
 * success view and then routes by user status. View work runs inside execute, and both click and
 * screen events carry the "Banking" vertical.
 */
package com.calravex.ui.cash.enrollment.redesign.addresstc

import analytics.AnalyticsComposer
import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.R
import com.calravex.cashbase.data.interactor.DashboardInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.welvonex.WelvoNexRepository
import com.calravex.creditbase.domain.profile.AddressUpdater
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.CallBack
import com.calravex.util.checkCustomMessageWelvoNexError
import com.calravex.util.extensions.orNull
import com.stack.api.swagger.models.UserStatus
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.StringProvider
import app.cashback.ResourceText
import javax.inject.Inject

class CashOnlyAddressTCPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val updateActiveUserAddress: AddressUpdater,
    private val stringProvider: StringProvider,
    private val welvoNexInteractor: WelvoNexRepository,
    private val dashboardInteractor: DashboardInteractor,
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider,
    private val experimentManager: ExperimentsManager
) : BasePresenter<AddressTCView>() {
    /**
     * Called only after a successful enrollment: a session status still equal to REGISTERED leads
     * to the address error, and any other status, including null, leads to terms acceptance.
     */
    private fun checkUserKYCStatus() {
        execute { view, _ -> view.run {
            if (dashboardInteractor.sessionManager.userStatus == UserStatus.REGISTERED)
                showAddressError()
            else
                showTermsAccept()
        } }
    }

    /**
     * Uses the server's own message when the throwable is a CalraVexException and orNull yields a
     * value; any other throwable falls back to the default update-user string.
     */
    private fun getServerErrorMessage(e: Throwable): String {
        (e as? CalraVexException)?.serverError?.errorMessage.orNull()?.let {
            return it
        }

        return stringProvider.getString(R.string.server_default_update_user)
    }

    fun welvoNexFlow() {
        trackClick("Complete Enrollment")

        execute { view, _ -> view.run {
            // Only the error branch below turns loading off again.
            loadingView?.setLoadingVisible(true)

            val callback = CallBack.BankingEnrollCallback { _, error ->
                when {
                    error != null -> {
                        loadingView?.setLoadingVisible(false)
                        getMessageView()?.showMessage(
                            ResourceText(
                                checkCustomMessageWelvoNexError(
                                    error, stringProvider
                                ).errorMessage
                            )
                        )
                    }
                    else -> {
                        execute { view, _ -> view.run {
                            showEnrollmentSuccess()
                        } }

                        // Routing by status happens after the success view has been requested, so
                        // it follows any view change made there.
                        checkUserKYCStatus()
                    }
                }
            }

            welvoNexInteractor.enroll(callback)
        } }
    }

    /**
     * Falls back to an empty Address when there is no current user or no primary address, so
     * callers always get a non-null value.
     */
    val primaryAddress: Address
        get() = localUserProvider.currentUser?.primaryAddress ?: Address()

    override fun onAttach(view: AddressTCView, isRestored: Boolean, isFirstAttach: Boolean) {
        super.onAttach(view, isRestored, isFirstAttach)

        execute { view, _ -> view.run {
            analyticsComposer.track(
                ScreenViewEvent(
                    containerName,
                    mapOf("Vertical" to "Banking")
                )
            )
        } }

        // Without a user or a primary address, neither the suggestion nor the terms are shown; the
        // terms also need the fees copy to contain the cash-only redesign text.
        localUserProvider.currentUser?.primaryAddress?.let { primaryAddress ->
            view.showAddressSuggestion(primaryAddress)

            lorsaLinCopyFeatureDelegate.getFeesCopy()?.termsConditionsCashOnlyEnrollRedesign?.let {
                view.showTermsContent(it)
            }
        }
    }

    override fun onAttachFirst(view: AddressTCView) {
        super.onAttachFirst(view)
        view.init()
    }

    // Update the user address
    fun onSaveAddress(address: Address) {
        trackClick("Save Address")

        execute { view, _ -> view.run {
            // The form is shown before the update is made; on success the saved address becomes
            // the suggestion, and on failure the server message is shown as a zip error.
            showAddressForm()
            updateActiveUserAddress.updateAddress(address)
                .onSuccess {
                    showAddressSuggestion(address)
                    showAddressSaved()
                }
                .onFailure { e ->
                    showZipError(getServerErrorMessage(e))
                }
        } }
    }

    fun trackClick(clickType: String) {
        // containerName is read from the view, so the click is tracked inside execute.
        execute { view, _ -> view.run {
            analyticsComposer.track(
                ClickEvent2(
                    clickType = clickType,
                    screenName = containerName,
                    vertical = "Banking",
                )
            )
        } }
    }
}
