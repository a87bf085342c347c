/*
 * Loads saved preferences to seed the utilization range on the view. It saves the amount the user
 * picks, then moves the view on to the payment options.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.utilization

import app.cashback.subscribeWithRetry
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import garvoro.GarvoRoPrefInteractor
import javax.inject.Inject

class CBAutoBuilderPreferencesPresenter @Inject constructor(
    private val prefInteractor: GarvoRoPrefInteractor
) : BasePresenter<PreferencesUtilizationView>() {

    private fun observePreferences() =
        prefInteractor.loadPrefs().subscribeWithRetry(this) { state, view ->
            state.creditLimit?.let {
                val limit = it.toDouble()
                val min = state.maxUtilizationAmount ?: 0.0

                view.showUtilizationRange(min, limit)
            }
        }

    fun submitUtilization(amount: Double) = executeIf { view ->
        prefInteractor.setMaxUtilizationAmount(amount)
        view.showUtilizationOptions()
    }

    override fun onAttach(view: PreferencesUtilizationView, loadData: Boolean, configChanged: Boolean) {
        super.onAttach(view, loadData, configChanged)

        // The subscription is opened only when loadData is true, so an attach without it does not
        // subscribe again.
        if (loadData) observePreferences()
    }
}
