/*
 * Builds the confirmation screen once: on first attach it asks the interactor for dashboard items,
 * shows them on the view, and turns the retry area on when a failure group is present. Later
 * attaches do not rebuild the items.
 */
package com.calravex.ui.cash.valnerex.transactions.confirmation

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class ConfirmTransactionsPresenter @Inject constructor(
    private val interactor: ValneRexTransactionsInteractor
) : BasePresenter<TransactionConfirmationView>() {

    override fun onAttach(
        view: TransactionConfirmationView,
        isFirstAttach: Boolean,
        isDeepLinked: Boolean
    ) {
        super.onAttach(view, isFirstAttach, isDeepLinked)

        if (isFirstAttach) {
            refreshView()
        }
    }

    private fun refreshView() {
        // Rendering happens only if executeIf invokes this lambda with the attached view.
        executeIf { view -> renderView(view) }
    }

    private fun renderView(view: TransactionConfirmationView) {
        val dashboardItems = interactor.buildDashboardItems()

        view.showConfirmationItems(dashboardItems)
        // show retry button if there was at least one failure transaction
        val isRetryEnabled = dashboardItems.hasFailureTransactions()

        view.setConfirmationEnabled(isRetryEnabled)
    }
}
