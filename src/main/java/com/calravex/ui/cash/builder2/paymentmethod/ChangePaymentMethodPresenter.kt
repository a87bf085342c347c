/*
 * Holds the user's pending payment-method choice and saves it. On first attach it seeds
 * automaticPay from the account state holder and passes it to the view; button clicks then
 * overwrite it through setAutomaticPay. saveUtilizationMethod writes the choice to the preference
 * interactor and saves it, then reloads the cash profile and closes the screen whether that reload
 * succeeds or fails. Work that needs the view, such as analytics tracking and closing, goes
 * through execute, which receives the current view.
 */
package com.calravex.ui.cash.builder2.paymentmethod

import analytics.AnalyticsComposer
import app.bankdata.CashProfileNetworkInteractor
import app.valnerex.model.ValneRexStateHolder
import app.cashback.subscribeWithRetry
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import garvoro.GarvoRoPrefInteractor
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class ChangePaymentMethodPresenter @Inject
constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val boosterAccountManager: ValneRexStateHolder,
    private val prefInteractor: GarvoRoPrefInteractor,
    private val cashNetworkInteractor: CashProfileNetworkInteractor
) : BasePresenter<ChangePaymentMethodView>() {
    // Pending selection; it stays false until onAttachFirst copies the account's current setting.
    private var automaticPay: Boolean = false

    fun setAutomaticPay(isAutomatic: Boolean) {
        automaticPay = isAutomatic
    }

    override fun onAttachFirst(view: ChangePaymentMethodView) {
        super.onAttachFirst(view)

        // Seeded in onAttachFirst rather than onAttach, so onAttach does not reset the user's
        // unsaved choice.
        automaticPay = boosterAccountManager.isAutoPayEnabled
        view.setLoading(automaticPay)
    }

    override fun onAttach(view: ChangePaymentMethodView, wasAttached: Boolean, configChange: Boolean) {
        super.onAttach(view, wasAttached, configChange)

        // containerName comes from the view, which is "Change Payment Method" for the activity
        // shown.
        execute { activityView, _ ->
            analyticsComposer.track(ScreenViewEvent(activityView.containerName, mapOf("Vertical" to "Banking")))
        }
    }

    fun onBackPressed() {
        execute { activityView, _ ->
            trackClick("Back")
            activityView.hideLoading()
        }
    }

    fun saveUtilizationMethod() {
        // The click name reflects the flag at confirm time; for example, after tapping manual it
        // records "Manual Pay".
        trackClick(if (automaticPay) "Automatic Pay" else "Manual Pay")

        prefInteractor.setUtilizationMethod(if (automaticPay)
            SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC
        else
            SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)

        // The profile reload and the close follow only a successful save, which is delivered
        // together with the current view.
        prefInteractor.savePref().subscribeWithRetry(this) { cardSettings, view ->
            onUtilizationSaved(cardSettings, view)
        }
    }

    private fun onUtilizationSaved(cardSettings: SecuredCardSettings, view: ChangePaymentMethodView) {
        checkBoosterAccount()
    }

    // Reloads the cash profile, then closes the screen
    private fun checkBoosterAccount() {
        // The screen closes after the reload emits or fails.
        cashNetworkInteractor.fetchCashProfile(true).subscribe({ _ ->
            onBoosterAccountLoaded()
        }, { _ ->
            closeScreen()
        })
    }

    private fun onBoosterAccountLoaded() {
        closeScreen()
    }

    // Both the success and the error branch of the profile reload end here.
    private fun closeScreen() {
        execute { activityView, _ ->
            activityView.hideLoading()
        }
    }

    fun trackClick(clickName: String) {
        // Each click event carries the view's container name and the fixed "Banking" vertical.
        execute { activityView, _ ->
            analyticsComposer.track(ClickEvent2(clickName, activityView.containerName, "Banking"))
        }
    }
}
