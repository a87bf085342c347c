/*
 * Presenter for payment history. On first attach it loads the history once, then pushes the
 * pending group and the statement list to the view. It turns view events into dispatches to
 * PaymentSubmitter or MonthlyBreakdownStore, each followed by a navigation call on the view.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownStore
import app.valnerex.history.ValneRexUpcomingPaymentItem
import app.payment2.PaymentAction
import app.payment2.PaymentSubmitter
import app.cashback.subscribeWithRetry
import app.cashback.subscribeSingleQueued
import providers.StringProvider
import javax.inject.Inject

class ValneRexPaymentHistoryPresenter @Inject constructor(
    private val paymentHistoryRepo: PaymentHistoryRepo,
    private val paymentStateStore: PaymentSubmitter,
    private val monthlyBreakdownStore: MonthlyBreakdownStore,
    private val stringProvider: StringProvider,
) : BasePresenter<PaymentHistoryView>() {

    /**
     * The pending group is shown only when items exist, and an empty list leaves the group view as
     * it was. The statement list is passed on every time a state arrives.
     */
    private fun observeState() {
        paymentHistoryRepo.loadPaymentHistory().subscribeWithRetry(this) { state, view ->
            if (state.upcomingPaymentItems.isNotEmpty()) {
                view.showPaymentHistoryGroup(
                    if (state.upcomingPaymentItems.any { it is ValneRexUpcomingPaymentItem }) {
                        stringProvider.getString(R.string.cb_payment_history_upcoming_payment)
                    } else {
                        stringProvider.getString(R.string.cb_payment_history_incomplete_payment)
                    },
                    state.upcomingPaymentItems
                )
            }
            view.showPaymentHistory(state.paymentHistoryItems)
        }
    }

    fun onStatementSelected(statementId: String) {
        // The transactions reach MonthlyBreakdownStore before the view is told to open the
        // breakdown fragment.
        paymentHistoryRepo
            .getStatementTransactions(statementId)
            .subscribeSingleQueued(this) { statements, view ->
                monthlyBreakdownStore.dispatch(statements)
                view.showPaymentHistoryError()
            }
    }

    fun onAccountDetailsOptionsRequested() {
        executeIf { it.showPaymentHistoryEmpty() }
    }

    fun onPaymentActionSelected(paymentAction: PaymentAction) {
        paymentStateStore.dispatch(paymentAction)
        executeIf { it.showPaymentHistoryLoading() }
    }

    override fun onAttach(view: PaymentHistoryView, firstAttach: Boolean, viewDestroyed: Boolean) {
        super.onAttach(view, firstAttach, viewDestroyed)
        // Loading runs only on the first attach, so reattaching the view does not start another
        // request.
        if (firstAttach) {
            observeState()
        }
    }
}
