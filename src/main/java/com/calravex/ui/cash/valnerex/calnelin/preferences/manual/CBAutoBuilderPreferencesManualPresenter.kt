/*
 * Lets the user pick automatic or manual utilization: each action stores the method in the shared
 * interactor and then saves it, running the view callback through subscribeWithRetry.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.manual

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.cashback.subscribeWithRetry
import com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesInteractor
import com.stack.api.swagger.models.SecuredCardSettingsUpdate

class CBAutoBuilderPreferencesManualPresenter(
    private val prefInteractor: CBAutoBuilderPreferencesInteractor
) : BasePresenter<PreferencesManualView>() {
    fun proceedWithAutomatic() {
        // The method must be set before savePreferences, because saving reads the interactor's
        // state at call time.
        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
        prefInteractor.savePreferences().subscribeWithRetry(
            this
        ) { _, view: PreferencesManualView ->
            view.showManualSaved()
        }
    }

    fun proceedWithManual() {
        prefInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
        prefInteractor.savePreferences().subscribeWithRetry(
            this
        ) { _, view: PreferencesManualView ->
            view.showManualOptions()
        }
    }
}
