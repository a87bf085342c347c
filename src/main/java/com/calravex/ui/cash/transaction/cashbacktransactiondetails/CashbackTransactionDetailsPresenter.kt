/*
 * Loads a cashback transaction's story from the repository by its id and hands a summary of it to
 * the attached view.
 */
package com.calravex.ui.cash.transaction.cashbacktransactiondetails

import app.cashback.subscribeWithRetry
import app.cashback.toStorySummary
import com.calravex.cashbase.data.interactor.TransactionListRepository
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashbackTransactionDetailsPresenter @Inject constructor(
    private val transactionInteractor: TransactionListRepository
) : BasePresenter<CashbackTransactionDetailsView>() {

    fun loadTransactionDetails(cashbackTransactionId: String) {
        // subscribeWithRetry passes the view to this callback, which converts the story with
        // toStorySummary before showing it.
        transactionInteractor.fetchTransactionStory(cashbackTransactionId).subscribeWithRetry(this) { story, view ->
            view.showTransactionDetails(story.toStorySummary())
        }
    }
}
