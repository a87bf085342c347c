/*
 * Presents a dialog for fixing a failed payment: on first attach it loads the user's billing info
 * and shows it, and the call-to-action submits the checkout form and then sends it to the billing
 * update. Each action runs inside execute, which supplies the attached holder, and every action
 * casts that holder to FixPaymentView. Failures show the throwable's text, or the default server
 * error string. A successful update also sets an analytics user property.
 */
package com.calravex.ui.credit.premium.fixpayment

import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import app.mvp.view.PresenterHolder
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UserBillingInfo
import providers.LocalUserProvider
import providers.StringProvider
import user.Fetcher
import javax.inject.Inject

class PremiumFixPaymentDialogPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val validateRecurlyFieldsUseCase: RecurlyCheckoutSubmitter,
    private val billingInteractor: BillingRepository,
    private val localUserProvider: LocalUserProvider,
    private val getUserAPI: Fetcher,
) : BasePresenter<PresenterHolder>() {

    /**
     * Holds the info from the last successful load, and is written only through setBillingInfo.
     */
    private var billingInfo: UserBillingInfo? = null

    override fun onAttachFirst(view: PresenterHolder) {
        // The cast assumes the attached view implements FixPaymentView; any other view throws
        // ClassCastException here.
        loadBillingInfo(view as FixPaymentView)
    }

    fun loadBillingInfo(view: FixPaymentView) = execute { holder, _ ->
        val currentView = holder as FixPaymentView
        super.onAttachFirst(view)
        view.loadingView.setLoadingVisible(true)
        // On success, the response's billing info is stored before it is shown, so the field and
        // the screen match.
        val result = billingInteractor.getBillingInfo()
        if (result.isSuccess) {
            val response = result.getOrThrow()
            setBillingInfo(response.billingInfo)
            currentView.showBillingInfo(response.billingInfo)
        }
        if (result.isFailure) {
            currentView.showProgress()
        }
    }

    fun onCtaClick(recurlyFormData: RecurlyCheckoutFormData) = execute { holder, _ ->
        val view = holder as FixPaymentView
        // The form is submitted first; only a successful result reaches updateBillingInfo, which
        // runs in its own execute block.
        val result = validateRecurlyFieldsUseCase.submitRecurlyCheckout(recurlyFormData)
        result.onSuccess {
            it.updateBillingAddress
            updateBillingInfo(it)
        }
        result.onFailure {
            // Falls back to the default string when the throwable carries no message.
            view.showError(it.message ?: stringProvider.getString(R.string.server_default_error))
        }
    }

    fun onDirectToSuccess() = execute { holder, _ ->
        val view = holder as FixPaymentView
        view.loadingView.setLoadingVisible(false)
        getUserAPI.fetch()
        view.hideProgress()
    }

    fun trackEvent(eventName: String, pageName: String, map: Map<String, Any>?) {
        // A null map becomes an empty map, so ScreenEvent never gets null.
        analyticsComposer.track(ScreenEvent(pageName, eventName, map ?: emptyMap<String, Any>()))
    }

    fun setBillingInfo(userBillingInfo: UserBillingInfo?) {
        billingInfo = userBillingInfo
    }

    private fun updateBillingInfo(data: RecurlyCheckoutFormData) = execute { holder, _ ->
        val view = holder as FixPaymentView
        view.loadingView.setLoadingVisible(true)
        val result = billingInteractor.updateCheckout(data)
        result.onSuccess {
            // Marks the user as paid and active in analytics once the checkout update succeeds.
            analyticsComposer.setUserProperty("User Type", "Paid - Active")
            view.loadingView.setLoadingVisible(false)
            view.hideProgress()
        }
        result.onFailure { throwable ->
            view.showSuccess()
            // Only a CalraVexException with a server error message supplies its own text;
            // every other failure shows the default.
            val errorCode = (throwable as? CalraVexException)?.serverError?.errorMessage
                ?: stringProvider.getString(R.string.server_default_error)
            view.showError(errorCode)
        }
    }
}
