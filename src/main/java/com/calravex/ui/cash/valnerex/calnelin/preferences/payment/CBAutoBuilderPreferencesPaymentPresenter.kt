/*
 * Lets the user choose a payment option and confirm it: selectOption records the choice, confirm
 * turns it into a utilization method on the shared interactor, and onAttach shows the method
 * already stored there.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.payment

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithMessage
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views.CBBuilderPaymentOption
import com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesInteractor
import com.calravex.util.Consumable
import com.stack.api.swagger.models.SecuredCardSettingsUpdate

class CBAutoBuilderPreferencesPaymentPresenter(
    private val prefInteractor: CBAutoBuilderPreferencesInteractor
) : BasePresenter<PreferencesPaymentView>() {
    private var selectedOption = Consumable.empty<CBBuilderPaymentOption>()
    override fun onAttach(view: PreferencesPaymentView, firstAttach: Boolean, fromSavedState: Boolean) {
        super.onAttach(view, firstAttach, fromSavedState)
        // Seeds the view only on the first attach, so later attaches do not overwrite what the
        // view shows; if the interactor has not loaded yet, this is its MANUAL default.
        if (firstAttach) {
            view.showUtilizationMethod(prefInteractor.prefState2.utilizationMethod)
        }
    }

    fun confirm() {
        executeIf { view: PreferencesPaymentView ->
            selectedOption.consume { option: CBBuilderPaymentOption ->
                when (option) {
                    CBBuilderPaymentOption.MANUAL -> {
                        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
                        view.showManualSaved()
                    }

                    CBBuilderPaymentOption.AUTO -> {
                        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
                        // Only the AUTO branch calls savePreferences; the automatic-saved screen
                        // appears in the callback passed to subscribeWithMessage.
                        prefInteractor.savePreferences().subscribeWithMessage(
                            this@CBAutoBuilderPreferencesPaymentPresenter
                        ) { _, view: PreferencesPaymentView ->
                            view.showAutomaticSaved()
                        }
                    }

                    else -> {
                    }
                }
                true
            }
        }
    }

    /**
     * Each call replaces the previous pick, so confirm works on the latest selection.
     */
    fun selectOption(option: CBBuilderPaymentOption) {
        selectedOption = Consumable.from(option)
    }
}
