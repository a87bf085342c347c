/*
 * Links the monthly breakdown view to the shared store and the download manager. On first attach
 * it subscribes to the store and renders each emitted state if a view is attached. A download
 * subscribes to the manager's event stream and passes every event to the caller's callback. Both
 * subscriptions are disposed when the view detaches.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import app.cashback.disposeOnDetach
import io.reactivex.disposables.Disposable
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.statements.StatementItem
import com.calravex.ui.cash.valnerex.statements.toDownloadState
import com.calravex.util.downloads.DefaultAndroidDownloadManager
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import javax.inject.Inject

class MonthlyBreakdownPresenter @Inject constructor(
        private val store: MonthlyBreakdownStore,
        private val downloadManager: DefaultAndroidDownloadManager
) : BasePresenter<MonthlyBreakdownView>() {

    override fun onAttach(view: MonthlyBreakdownView, firstAttach: Boolean, restored: Boolean) {
        super.onAttach(view, firstAttach, restored)
        if (firstAttach) {
            observeStore()
        }
    }

    private fun observeStore() {
        store.store.asFlowable().subscribe { state ->
            executeIf { view -> renderToView(state, view) }
        }.disposeOnDetach(this)
    }

    private fun renderToView(it: MonthlyBreakdownState, paymentHistoryView: MonthlyBreakdownView) {
        with(paymentHistoryView) {
            showPaymentStatus(it.paymentStatus, it.statementBalance, it.remainingBalance, it.paymentMade)
            showMonthlyBreakdown(it.statementDate, it.transactions)
            showStatement(it.statementItem)
        }
    }

    private var previousDownload: Disposable? = null

    fun downloadStatement(statement: StatementItem, callback: (DownloadState) -> Unit) {
        // Disposing the earlier subscription first keeps repeated taps from delivering each event
        // to several callbacks at once.
        previousDownload?.dispose()
        previousDownload = downloadManager.downloadStateEventEp.asFlowable().subscribe { callback(it as DownloadState) }
            .also { it.disposeOnDetach(this) }
        val state = statement.toDownloadState()
        // If the statement converts to a COMPLETED state, the callback runs at once and no
        // download starts; otherwise the manager downloads it and its events reach the callback
        // through the subscription above.
        if (state.status == DownloadStatus.COMPLETED)
            callback(state)
        else downloadManager.download(state)
    }


}
