/*
 * Presents the monthly breakdown screen from the store's state and handles close and download
 * requests. On a new attach it passes each store state to the view as summary, period and
 * transactions. Downloads forward download manager events to the caller's callback, and every
 * handler is tied to the presenter through disposeOnDetach.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import android.Manifest
import androidx.annotation.RequiresPermission
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.disposeOnDetach
import com.calravex.ui.cash.valnerex.statements.ValneRexStatement
import com.calravex.ui.cash.valnerex.statements.toDownloadState
import com.calravex.util.downloads.DefaultAndroidDownloadManager
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus

class CBMonthlyBreakdownPresenter(private val monthlyBreakdownStore: CBMonthlyBreakdownStore,
	private val downloadManager: DefaultAndroidDownloadManager)
	: BasePresenter<MonthlyBreakdownView>() {

	override fun onAttach(view: MonthlyBreakdownView, isNew: Boolean, isRestored: Boolean) {
		super.onAttach(view, isNew, isRestored)
		// Only a new attach sets up the state consumer, so an attach with isNew false adds none.
		if (isNew) {
			initializeConsumer()
		}
	}

	private fun initializeConsumer() {
		monthlyBreakdownStore.state.a()
			.w { state ->
				executeIf { view ->
					view.showStatementSummary(state.title, state.subtitle, state.date, state.amount)
					view.showPeriod(state.startDate, state.endDate)
					view.showTransactions(state.transactions)
				}
			}
			.disposeOnDetach(this)
	}

	fun onCloseButtonTapped() {
		executeIf { closeView(it) }
	}

	@RequiresPermission(allOf = [Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE])
	fun downloadStatement(statement: ValneRexStatement, callback: (DownloadState) -> Unit) {
		// Each call adds another event handler, which lasts until detach, and it is registered
		// before any download starts.
		downloadManager.downloadStateEventEp.a()
			.w { callback.invoke(it) }
			.disposeOnDetach(this)

		val state = statement.toDownloadState()

		// A statement that has already downloaded is reported to the callback at once, and no new
		// download is started.
		if (state.status == DownloadStatus.COMPLETED) {
			callback.invoke(state)
			return
		}

		downloadManager.download(state)
	}

	private fun closeView(view: MonthlyBreakdownView) {
		view.close()
	}

}
