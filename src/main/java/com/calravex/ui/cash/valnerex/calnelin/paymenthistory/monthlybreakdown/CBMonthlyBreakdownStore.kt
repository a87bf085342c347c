/*
 * Holds monthly breakdown state for the app scope, and dispatch stores each result the reducer
 * builds from an action and the download path.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import android.content.Context
import android.os.Environment
import b2.a_2
import com.calravex.util.di.scope.AppScope

@AppScope
class CBMonthlyBreakdownStore(private val context: Context,
	private val reducer: MonthlyBreakdownReducer) {

	val downloadPathState: DownloadPath by lazy {
		// Resolved on first use, and !! throws if the directory is null because external storage
		// is unavailable.
		DownloadPath(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath)
	}

	/**
	 * monthly breakdown state
	 */
	val state: a_2<MonthlyBreakdownState> = a_2()

	/**
	 * monthly breakdown reducer action
	 */
	fun dispatch(action: MonthlyBreakdownAction) {
		state.b(reducer.reduce(action, downloadPathState))
	}

	companion object

}
