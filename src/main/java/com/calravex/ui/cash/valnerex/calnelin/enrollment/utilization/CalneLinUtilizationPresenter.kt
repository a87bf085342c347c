/*
 * Drives the utilization screen. On first load it fetches the card's credit limit and shows it.
 * Continuing stores the selected value in the enrolment model before navigating. Skipping
 * refreshes the cash profile and then closes the view.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import app.bankdata.CashProfileNetworkInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import garvoro.enrolment.GarvoRoEnrolmentModel
import app.cashback.subscribeWithLoadView
import app.cashback.subscribeWithRetry
import javax.inject.Inject

class CalneLinUtilizationPresenter @Inject constructor(
        private val interactor: CreditUtilizationInteractor,
        private val enrolmentInteractor: GarvoRoEnrolmentModel,
        private val cashNetworkInteractor: CashProfileNetworkInteractor
) : BasePresenter<CalneLinUtilizationView>() {

    override fun onAttach(view: CalneLinUtilizationView, loadData: Boolean, isRestored: Boolean) {
        super.onAttach(view, loadData, isRestored)

        // Runs only when loadData is set; a null limit leaves the widget as it was.
        if (loadData) interactor.fetchUtilization(true).subscribeWithRetry(this) { data, _ ->
            data?.let { view.showUtilization(it) }
        }

    }

    fun onContinue(selectedUtilization: Double) {
        executeIf { view ->
            enrolmentInteractor.setMaxUtilization(selectedUtilization)
            view.showUtilizationInfo()
        }
    }

    fun onSkip() {
        // Both callback values are ignored; the view is closed whatever this callback receives.
        cashNetworkInteractor.fetchCashProfile().subscribeWithLoadView(this) { _, _ ->
            executeWhen { view ->
                view.hideLoading()
            }
        }
    }
}
