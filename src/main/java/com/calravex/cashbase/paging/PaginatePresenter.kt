package com.calravex.cashbase.paging

import messages.ui.MessageView as AlertView
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.VisibleForTesting
import response.ApiResponse2
import response.ResultSuccess
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.disposeOnDetach
import com.calravex.cashbase.util.showLoadingThenSingle
import com.calravex.cashbase.util.addMessage
import com.calravex.cashbase.util.withDefaultRetryFlowable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import app.ui.base.LoadingView
import app.paging.PagingView
import com.paginate.Paginate as PaginateController
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class PaginatePresenter<PD, D, V : PagingView> : BasePresenter<V>(), PaginateController.Callbacks {

    private var pageDisposable: Disposable? = null

    val requestInFlight: AtomicBoolean = AtomicBoolean(false)

    private val refreshOnAttach = true
    private val showLoadingOnAttach = true

    private val loadingState: LoadingState = LoadingState()

    private val lastRequestTime: AtomicLong = AtomicLong(0)

    /**
     * -1 means no page is loaded, so currentPage + 1 equals the default firstPage of 0.
     */
    private val currentPage: AtomicInteger = AtomicInteger(-1)

    private val allPagesLoaded: AtomicBoolean = AtomicBoolean(false)

    private lateinit var paginate : PaginateController

    /**
     * Called to see if the view is showing a loading state when it first attaches
     * Return true to show the loading state, false to skip it
     */
    open val isShowingLoadingOnAttach: Boolean
        get() = showLoadingOnAttach

    /**
     * Called to see if the view should refresh immediately after attaching
     */
    open val shouldRefreshOnAttach: Boolean
        get() = refreshOnAttach

    /**
     * Check to see if all pages have been loaded
     */
    fun isAllPagesLoaded(): Boolean {
        return allPagesLoaded.get()
    }

    /**
     * Helper method to record whether all pages have been loaded. Once they have, pagination
     * is stopped and the list is refreshed.
     * It is called just before the call to [onAddData]
     * @param hasLoadedAllPages boolean value to indicate whether all pages are loaded
     */
    private fun setHasLoadedAllPage(hasLoadedAllPages: Boolean) {
        Log.d(TAG, "setHasLoadedAllPage value=$hasLoadedAllPages")
        allPagesLoaded.set(hasLoadedAllPages)

        if (hasLoadedAllPages) {
            // Clears the in-flight flag as soon as the end is reached.
            requestInFlight.set(false)
            // paginate is lateinit, so setPaginate must be called before a result marks all pages
            // loaded. Otherwise this throws UninitializedPropertyAccessException.
            paginate.setHasMoreDataToLoad(false)
            executeWhen { view ->
                view.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Subclasses should return a boolean value to indicate whether all pages are loaded or not.
     * @param result result from api
     * @return true if all items of result have been loaded, false otherwise
     */
    abstract fun hasMoreData(@NonNull result: D): Boolean

    /**
     * Return the [Single] that contains the specific api call
     * that this class will manage
     * @param paginateData data the Singles use to fetch the correct data
     * @return single for the requested page
     */
    @MainThread
    protected abstract fun createPageData(page : Int, paginateData: PD) : Single<out ApiResponse2<D, *>>

    /**
     * Function called to create the data used in each subsequent call to [createPageData].
     * @return data used to fetch the page
     */
    protected abstract fun createPaginateData(): Single<PD>

    /**
     * Return the index of the first page
     * @return first page
     */
    protected open val firstPage: Int
        get() = 0

    /**
     * Return the current page count which page has been loaded
     * @return current page
     */
    protected fun getCurrentPage(): AtomicInteger {
        return currentPage
    }

    /**
     * Called after a page has loaded to add successful data to the views adapter
     * @param result result from api which is successful
     */
    protected open fun onAddData(result: D, page: Int, paginateData: PD) {
        executeWhen { view ->
            view.adapter.add(result as Any)
        }
    }

    /**
     * Create a [Single] that will return an [AlertView]
     * given the current conditions. (ie the correct AlertView for this call. This will be used within the pageData chain
     * to show an error view if this call fails
     * @return a Single that provides the [AlertView]
     */
    fun getPageViewData(page: Int): Single<AlertView> {
        return executeWhen().map { view ->
            if (page == firstPage) view.firstPageMessageView else view.paginationMessageView
        }
    }

    /**
     * Create a dynamic Single that will return a [LoadingView]
     * given the current conditions. This will be used within the pageData chain to
     * update the show the given loading view depending on the page that's been requested
     * @return a Single that provides the [LoadingView]
     */
    fun getLoadViewData(page: Int): Single<LoadingView> {
        // Pages after the first use the internal LoadingState, which only records a flag.
        return executeWhen().map { view ->
            if (page == firstPage) view.firstPageLoadingView else loadingState
        }
    }

    /**
     * Refresh the List View on the scheduler
     */
    private fun refreshListViewWithDelay() {
        Single.fromCallable<Unit> {
            executeWhen { view ->
                view.adapter.notifyDataSetChanged()
            }
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }


    /**
     * Utility method to reset the internal state of the Paging presenter
     */
    protected fun resetState() {

        // Disposing first means a pending response cannot rewrite the counters after they are
        // reset.
        pageDisposable?.dispose()
        pageDisposable = null

        lastRequestTime.set(0)

        requestInFlight.set(false)

        allPagesLoaded.set(false)

        currentPage.set(-1)
    }

    override fun onAttach(view: V, isFirstAttach: Boolean, wasDestroyed: Boolean) {
        super.onAttach(view, isFirstAttach, wasDestroyed)

        if (isFirstAttach) {
            onFirstAttach()
        }
    }

    private fun buildPageSingle(paginateDataSingle: Single<PD>, page: Int): Flowable<ApiResponse2<D, *>> {
        return paginateDataSingle
                .toFlowable()
                .flatMap { paginateData ->

                    val loadView = getLoadViewData(page)

                    val pageSingle = createPageData(page, paginateData)

                    val pageFlowable = pageSingle
                            .showLoadingThenSingle(loadView)
                            .addMessage(getPageViewData(page))
                            .withDefaultRetryFlowable(this)

                    pageFlowable
                            .map { response ->
                                // Bookkeeping for the loaded page, then hand the data to onAddData
                                executeWhen {
                                    if (response is ResultSuccess<*>) {
                                        // currentPage advances only on success, so a failed page
                                        // number can be requested again.
                                        currentPage.set(page)
                                        // A true result from hasMoreData marks all pages loaded.
                                        // This stops pagination before onAddData runs.
                                        @Suppress("UNCHECKED_CAST")
                                        val data = response.data as D
                                        setHasLoadedAllPage(hasMoreData(data))
                                        requestInFlight.set(false)
                                        onAddData(data, page, paginateData)
                                    } else {
                                        // A failed first page stops pagination. A failed later
                                        // page leaves allPagesLoaded false, so the next request
                                        // retries the same page number.
                                        if (page == firstPage) {
                                            setHasLoadedAllPage(true)
                                        }
                                        requestInFlight.set(false)
                                        // Hides the loading view picked for this page. For pages
                                        // after the first, that is the internal LoadingState.
                                        loadView
                                                .subscribe { loading -> loading.setShowingLoading(false) }
                                                .disposeOnDetach(this)
                                    }
                                    // Runs after both success and failure, so the adapter is
                                    // redrawn either way.
                                    refreshListViewWithDelay()
                                }
                                response
                            }
                }
    }

    protected open fun clearData() {
        executeWhen { view ->
            view.adapter.clear()
        }
    }

    /** The pager waits while a page is in flight, and stops once every page is loaded. */
    override fun isLoading(): Boolean = requestInFlight.get()

    override fun hasLoadedAllItems(): Boolean = isAllPagesLoaded()

    override fun onLoadMore() {
        Log.d(TAG, "onLoadMore$this")
        requestNextPage()
    }

    /**
     * The default paginateData is built anew on each call.
     */
    open fun requestFirstPage(reset: Boolean = false, paginateData: Single<PD> = createPaginateData()) {
        Log.d(TAG, "requestFirstPage reset:$reset")
        // Without the reset, a first-page refresh is dropped if all pages are loaded or page 0 is
        // already current.
        if (reset) {
            resetState()
        }
        requestPage(firstPage, paginateData)
    }

    fun requestNextPage() {
        // Builds fresh paginate data for every next-page request.
        requestPage(currentPage.get() + 1, createPaginateData())
    }

    private fun requestPage(page: Int, paginateDataSingle: Single<PD>) {

        // Four gates in order: stop if all pages are loaded, drop calls within BUFFER_WAIT of the
        // last accepted request, skip the page already loaded, and skip while a request is in
        // flight. Only the first two gates log when they drop a call.
        executeWhen {

            //If all of the pages have been requested we can return immediately
            if (!allPagesLoaded.get()) {

                //Check if the time between successive requests have passed
                val now = System.currentTimeMillis()
                val previous = lastRequestTime.get()
                val time = now - previous
                // lastRequestTime starts at 0, so the first request always passes. The time is
                // recorded only when a request is accepted. Example: accepted at 1000 ms, a call
                // at 1250 ms is dropped and one at 1301 ms proceeds.
                if (time > BUFFER_WAIT) {

                    //Make sure we are not requesting the same page again
                    if (page != currentPage.get()) {

                        //Make sure that we don't have another request in flight already
                        if (!requestInFlight.getAndSet(true)) {

                            //Update the last request time to now
                            lastRequestTime.set(now)

                            //If we are requesting the first page, clear the data in the adapter
                            if (page == firstPage) {
                                // The adapter is cleared before the new first page subscribes, so
                                // old items are not mixed with fresh ones.
                                clearData()
                            }

                            // The previous page chain is disposed before it is replaced, so only
                            // the latest subscription can add data.
                            pageDisposable?.dispose()

                            pageDisposable = buildPageSingle(paginateDataSingle, page)
                                    .subscribe()
                        }

                    }
                } else {
                    Log.d(TAG, "RequestNextPage called too early")
                }
            } else {
                Log.d(TAG, "RequestNextPage has loaded all pages")
            }
        }
    }

    @VisibleForTesting
    fun onFirstAttach() {
        executeWhen {
            // The first-page request only runs when the loading state is shown on attach.
            if (isShowingLoadingOnAttach) {
                it.showRefreshing()

                if (shouldRefreshOnAttach) {
                    requestFirstPage(true)
                }
            }
        }
    }

    fun setPaginate(paginate: PaginateController) {
        this.paginate = paginate
    }

    /**
     * A LoadingView that stores the showing flag and draws nothing.
     */
    private class LoadingState : LoadingView {

        private var showingLoading = false

        override fun isLoadingVisible(): Boolean {
            return showingLoading
        }

        override fun setShowingLoading(showingLoading: Boolean) {
            this.showingLoading = showingLoading
        }

        override fun setLoadingVisible(visible: Boolean) {
            this.setShowingLoading(visible)
        }
    }

    companion object {

        private const val TAG = "PagingPresenter"

        private const val BUFFER_WAIT = 300L
    }
}
