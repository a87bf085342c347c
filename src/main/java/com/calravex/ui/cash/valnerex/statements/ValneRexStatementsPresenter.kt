/*
 * Drives the statements screen: each attach starts a load whose result goes to the view through
 * subscribeWithLoadView. A refresh first shows placeholder rows and then loads again. Downloads
 * subscribe to the download manager's event stream and forward each state to the caller's
 * callback, and the manager's listeners are unregistered on detach.
 */
package com.calravex.ui.cash.valnerex.statements

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.downloads.DefaultAndroidDownloadManager
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import app.cashback.disposeOnDetach
import io.reactivex.disposables.Disposable
import app.cashback.subscribeWithLoadView
import javax.inject.Inject

class ValneRexStatementsPresenter @Inject constructor(
    private val valneRexStatementsInteractor: StatementsLoader,
    private val downloadManager: DefaultAndroidDownloadManager
) : BasePresenter<StatementsView>() {

    fun loadStatements() {
        valneRexStatementsInteractor.loadStatements().subscribeWithLoadView(this) { response, view ->
            view.showStatements(response)
        }
    }

    override fun onAttach(view: StatementsView, isAlive: Boolean, isNewAttach: Boolean) {
        super.onAttach(view, isAlive, isNewAttach)
        loadStatements()
    }

    override fun onDetach(view: StatementsView) {
        super.onDetach(view)
        downloadManager.unregisterListeners()
    }

    fun reload() {
        // Unlike refreshStatements, this does not call loadStatements.
        executeIf { it.showStatementsLoading() }
    }

    fun refreshStatements() {
        executeIf {
            it.showStatements(createShimmerItems())
            loadStatements()
        }
    }

    /**
     * Every placeholder is the same StatementsErrorState object, which ShimmerViewHolder draws as
     * a shimmer row.
     */
    private fun createShimmerItems(count: Int = 4): List<StatementItemBase> {
        val items = ArrayList<StatementItemBase>()
        for (i in 0 until count) {
            items.add(StatementsErrorState)
        }
        return items.toList()
    }

    private var previousDownload: Disposable? = null

    fun downloadStatement(statement: StatementItem, callback: (DownloadState) -> Unit) {
        // Disposing the earlier subscription means only the latest callback receives download
        // events.
        previousDownload?.dispose()
        previousDownload = downloadManager.downloadStateEventEp.asFlowable().subscribe { downloadStateModel ->
            callback(downloadStateModel as DownloadState)
        }.also { it.disposeOnDetach(this) }

        val state = statement.toDownloadState()

        // A statement that is already downloaded is reported at once, and the manager is not asked
        // to download it again.
        if (state.status == DownloadStatus.COMPLETED) {
            callback(state)
        } else {
            downloadManager.download(state)
        }
    }
}
