package com.calravex.cashbase.mvp.search

import com.calravex.cashbase.mvp.base.presenter.QueuePresenter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Adds search capability to core mvp specs.
 * Requires [executeWhen] as well as each view to implement [CBBuilderPaymentOptionView]
 */
interface SearchPresenter<V : CBBuilderPaymentOptionView> : QueuePresenter<V> {

    /**
     * Runs the last search after a 500ms delay to debounce a users input during edit.
     *
     * Any pending delayed search is disposed first.
     */
    fun cancelPendingSearch() {
        // Disposing the previous timer first means only the last edit within the debounce window
        // reaches search.
        getSearchSubscription()?.dispose()
        executeWhen { view ->
            val requestedSearchTerm = view.searchTerm
            val nextSearchSubscription = Single
                .timer(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { search(requestedSearchTerm) }
                .subscribe()

            setSearchSubscription(nextSearchSubscription)
        }
    }

    fun setSearchSubscription(subscription: Disposable?)

    fun getSearchSubscription(): Disposable?

    fun search(searchTerm: String)

    /**
     * Default debounce window of 500 ms.
     */
    val debounceMillis: Long
        get() = 500
}
