/*
 * Presenter for the transaction confirmation screen. It loads dashboard items from the interactor
 * only on the first attach, so rotations and reattaches do not fetch them again. The same list is
 * shown twice, once flat and once grouped.
 */
package com.calravex.ui.cash.valnerex.transactions.confirmation

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class ValneRexConfirmTransactionsPresenter(val interactor: ConfirmTransactionsInteractor) :
    BasePresenter<TransactionConfirmationView>() {

    override fun onAttach(view: TransactionConfirmationView, isFirstAttach: Boolean, isRotation: Boolean) {
        super.onAttach(view, isFirstAttach, isRotation)
        if (isFirstAttach) {
            loadDashboardItems()
        }
    }

    private fun loadDashboardItems() {
        executeIf { view ->
            val recurringDebits = interactor.getDashboardItems()
            view.showDashboardItems(recurringDebits)
            view.showGroupedDashboardItems(recurringDebits.toGroupedDashboardItems())
        }
    }

}
