/*
 * Saves the utilization method chosen on the manual confirmation screen. Each select method first
 * writes the method into the shared GarvoRoPrefInteractor and then calls savePref, subscribing
 * through subscribeWithRetry with a callback for the result.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.manual

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import garvoro.GarvoRoPrefInteractor
import app.cashback.subscribeWithRetry
import javax.inject.Inject

class ManualPreferencesPresenter @Inject constructor(private val prefInteractor: GarvoRoPrefInteractor) :
    BasePresenter<PreferencesManualView>() {
    fun selectAutomatic() {
        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
        prefInteractor.savePref().subscribeWithRetry(this, ::onAutomaticSaved)
    }

    fun selectManual() {
        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
        prefInteractor.savePref().subscribeWithRetry(this, ::onManualSaved)
    }

    /**
     * Callbacks receive the saved settings and the view; the automatic save leads to
     * showManualSaved and the manual save to showManualOptions.
     */
    private fun onAutomaticSaved(s: SecuredCardSettings, v : PreferencesManualView) {
        v.showManualSaved()
    }

    private fun onManualSaved(s: SecuredCardSettings, v : PreferencesManualView) {
        v.showManualOptions()
    }
}
