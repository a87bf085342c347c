package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

import android.content.Context
import android.os.Environment
import events.BehaviorEventBus
import javax.inject.Inject
import javax.inject.Singleton

/** One store for the app: the payment history loads a month into it and the month's breakdown shows it. */
@Singleton
class MonthlyBreakdownStore @Inject constructor(
        private val context: Context,
        private val reducer: MonthlyBreakdownReducer
) {
    /**
     * The directory is resolved on first dispatch, not at construction. getExternalFilesDir
     * returns null when storage is unavailable, and the !! then throws.
     */
    private val lazyDirectory = lazy {
        val internalDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        DownloadPath(
                internalDirectory.absolutePath
        )
    }

    val directory by lazyDirectory

    val store = BehaviorEventBus<MonthlyBreakdownState>()

    /**
     * Each dispatch rebuilds the full state from the action alone and emits it.
     */
    fun dispatch(action: MonthlyBreakdownAction) {
        store.emit(reducer.reduce(action, directory))
    }
}
