/*
 * Applies the option picked on the payment screen. The pick is held in a Consumable until
 * Continue, when it is consumed and mapped to a utilization method in GarvoRoPrefInteractor:
 * automatic is saved at once with retry, while manual is only set and left for
 * ManualPreferencesPresenter to save on the following screen.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.payment

import app.cashback.subscribeWithRetry
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views.CBBuilderPaymentOption
import com.calravex.util.Consumable
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import garvoro.GarvoRoPrefInteractor
import javax.inject.Inject

class PaymentPreferencesPresenter @Inject constructor(private val prefInteractor: GarvoRoPrefInteractor) :
    BasePresenter<PreferencesPaymentView>() {

    override fun onAttach(
        view: PreferencesPaymentView,
        isFirstAttachment: Boolean,
        isConfigurationChanged: Boolean
    ) {
        super.onAttach(view, isFirstAttachment, isConfigurationChanged)
        // The stored method is pushed to the view only on the first attachment, so a reattachment
        // such as after a configuration change does not reselect it.
        if (isFirstAttachment) {
            view.showUtilizationMethod(prefInteractor.pref.utilizationMethod)
        }
    }

    /**
     * Starts empty and is overwritten by every selectOption call.
     */
    private var selectedOption: Consumable<CBBuilderPaymentOption> = Consumable.empty()

    fun selectOption(paymentOption: CBBuilderPaymentOption) {
        selectedOption = Consumable.from(paymentOption)
    }

    fun onContinue() {
        // executeIf supplies the view that consumeSelection takes as its parameter.
        executeIf(::consumeSelection)
    }

    private fun consumeSelection(view: PreferencesPaymentView) {
        selectedOption.consume { applyPaymentOption(view, it) }
    }

    /**
     * Every branch yields true; the else branch covers any option other than MANUAL and AUTO and
     * changes nothing.
     */
    private fun applyPaymentOption(view: PreferencesPaymentView, option: CBBuilderPaymentOption) =
        when (option) {
            CBBuilderPaymentOption.MANUAL -> {
                // Manual is saved on the following confirmation screen
                prefInteractor.setUtilizationMethod(
                    SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL
                )
                view.showPaymentSaved()
                true
            }

            CBBuilderPaymentOption.AUTO -> {
                prefInteractor.setUtilizationMethod(
                    SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC
                )
                prefInteractor.savePref().subscribeWithRetry(this, ::onAutomaticSaved)
                true
            }

            else -> true
        }

    /**
     * The callback receives the saved settings and the attached view, and moves the view to
     * showPaymentOptions.
     */
    private fun onAutomaticSaved(s: SecuredCardSettings, v: PreferencesPaymentView) {
        v.showPaymentOptions()
    }

}
