package search

import com.calravex.cashbase.mvp.base.presenter.MvpPresenter2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

interface DebouncedSearch<V : SearchScreen> : MvpPresenter2<V> {

    /**
     * Sets the disposable for the next timed search trigger. Allows the disposable to be disposed if new input is
     * detected.
     */
    fun setDisposable(disposable: Disposable?)

    fun getDisposable(): Disposable?

    fun getDebounceMillis(): Long {
        // Quiet period in milliseconds before a search runs; implementers may override it.
        return 500
    }

    /**
     * Applies a debounce to searching. If text is entered continuously, [performSearch] will be delayed
     * until a certain duration passes during which no new text was entered.
     */
    fun debounceSearch() {
        // Cancels the pending timer, so only the last change within the window triggers a search.
        getDisposable()?.dispose()
        executeWhen { view -> scheduleSearch(this, view) }
    }

    fun performSearch(searchTerm: String)

    private fun scheduleSearch(presenter: DebouncedSearch<*>, view: SearchScreen) {
        // The query is read when the timer is scheduled, not when it fires.
        val searchTerm = view.queryText
        val disposable = Single.timer(presenter.getDebounceMillis(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { runSearch(presenter, searchTerm, it) }
                .subscribe()
        // Stored so the next debounceSearch call can dispose it.
        presenter.setDisposable(disposable)
    }

    private fun runSearch(presenter: DebouncedSearch<*>, searchTerm: String, it: Long) =
            presenter.performSearch(searchTerm)

    companion object Holder
}
