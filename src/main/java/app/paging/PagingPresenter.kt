/*
 * Drives page-by-page loading of a list view: the Paginate pager built on attach calls onLoadMore
 * near the list's end, requestPageIfAllowed throttles and deduplicates requests, and fetchPageData
 * runs the subclass's loadPage through loading and message views before adding the result to the
 * adapter. Shared atomic state (requestInFlight, currentPage, lastRequestTime, allPagesLoaded)
 * gates each request, and resetState clears it when the list reloads. An empty page, or a failed
 * first page, marks all pages loaded and stops the pager. setPaginate must run before a result can
 * mark all pages loaded, because paginate is lateinit.
 */
package app.paging

import android.util.Log
import app.cashback.combineWithLoadView
import app.cashback.disposeOnDetach
import app.cashback.toMessageFlowable
import app.cashback.combineWithMessageView
import app.ui.base.LoadingView
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.paginate.Paginate
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import messages.ui.MessageView
import org.reactivestreams.Publisher
import network.error.ErrorDetails

abstract class PagingPresenter<V : PagingView> : BasePresenter<V>() {

    companion object {
        /**
         * Minimum gap between request starts; a request 300 ms or less after the last started one
         * is dropped, not queued.
         */
        const val REQUEST_INTERVAL_MS:Int = 300
    }

    /**
     * Claimed by getAndSet in requestPageIfAllowed and cleared when a result arrives or state
     * resets; Paginate reads it as isLoading.
     */
    val requestInFlight = AtomicBoolean(false)
    /**
     * Once true, every page request, the first included, is refused until resetState clears it.
     */
    private val allPagesLoaded:AtomicBoolean
    private val refreshEnabled:Boolean = true
    private val autoLoadEnabled:Boolean = true
    private val loadingState:LoadingState = LoadingState()
    private lateinit var paginate: Paginate
    /**
     * Wall-clock millis of the last started request; 0 lets the first request pass the interval
     * check.
     */
    private var lastRequestTime:AtomicLong
    /**
     * Last page that loaded successfully, -1 before any; a request for this same number is
     * refused.
     */
    private val currentPage:AtomicInteger

    private var subscription: Disposable? = null

    /**
     * Sets whether all pages have been loaded.
     *
     * e.g. applyLoadedAllPages(true) means that we won't attempt to call another page,
     * the paginate is told so and the adapter is refreshed.
     */
    private fun applyLoadedAllPages(value: Boolean) {
        Log.d("PagingPresenter", "setHasLoadedAllPage value=$value")
        allPagesLoaded.set(value)
        // Only true has effects beyond the flag; false leaves the pager and adapter as they are.
        if(value) {
            requestInFlight.set(false)
            paginate.setHasMoreDataToLoad(false);
            executeWhen { view ->
                refreshAdapter(view)
            }
        }
    }

    private fun refreshAdapter(view: PagingView) {
        view.adapter.notifyDataSetChanged()
    }

    /**
     * Receives the value the page source emitted; the returned Single must emit a CashCardState,
     * because fetchPageData casts it unchecked.
     */
    protected abstract fun loadPage(pageNumber: Int, paginateData:Any?): Single<*>

    /**
     * Evaluated anew for each request, next pages included; its emitted value becomes loadPage's
     * paginateData.
     */
    protected abstract fun getInitialPageSource(): Single<*>

    open fun isRefreshEnabled():Boolean = refreshEnabled

    open fun isAutoLoadEnabled():Boolean = autoLoadEnabled

    fun hasLoadedAllPages() : Boolean = allPagesLoaded.get();

    override fun onAttach(view: V,
                 refresh: Boolean,
                 restoring: Boolean) {
        super.onAttach(view, refresh, restoring)
        // A pager is created only for a refreshed or restored view; on other attaches the
        // previously set pager stays.
        if (refresh || restoring) {
            // Each new view's list gets its pager, which asks for the next page near the list's end.
            setPaginate(PaginateFactory.createPaginate(view.recyclerView, this, LoadingSpinnerCreator(), 5))
        }
        // Only a refresh reloads data; a restore just rebuilds the pager.
        if(refresh) {
            refreshView()
        }
    }

    /**
     * Shows the refresh indicator and, when auto-load is also enabled, reloads from the first page
     * with a reset; with refresh disabled it does nothing.
     */
    fun refreshView() {
        executeWhen { view ->
            updateViewState(this@PagingPresenter, view)
        }
    }

    fun onLoadMore() {
        Log.d("PagingPresenter", "onLoadMore"+this)
        requestNextPage()
    }

    /**
     * Requests for this number clear the adapter first and use the first-page loading and message
     * views.
     */
    open protected fun getFirstPageNumber(): Int = 0

    /**
     * With reset, the gating state is cleared so the request can't be refused as too soon or a
     * repeat; without it, a first page already loaded or in flight is refused.
     */
    open fun requestFirstPage(
        reset: Boolean = false, paginateData:Single<*> = getInitialPageSource()) {
        Log.d("PagingPresenter", "requestFirstPage reset:$reset")
        if(reset) {
            resetState()
        }
        requestPage(getFirstPageNumber(), paginateData)
    }

    /**
     * Asks for the page after the last successful one, e.g. currentPage 2 gives page 3; before any
     * success (-1) it asks for page 0.
     */
    fun requestNextPage() = requestPage(currentPage.get() + 1, getInitialPageSource())

    private fun requestPage(
        pageNumber: Int,
        paginateData: Single<*>
    ) {
        executeWhen { view ->
           requestPageIfAllowed(this@PagingPresenter, pageNumber, paginateData, view)
        }
    }

    /**
     * Waits for the page source's value, then switches to that page's fetch stream; nothing runs
     * until requestPageIfAllowed subscribes.
     */
    private fun subscribePage(paginateData: Single<*>, pageNumber:Int) = paginateData
        .toFlowable()
        .flatMap(Function { data ->
            fetchPageData(data, pageNumber)
        })

    @Suppress("UNCHECKED_CAST")
    private fun fetchPageData(paginateData: Any, pageNumber: Int): Publisher<CashCardState<Any?, ErrorDetails>> {
        // The first page uses the view's loading view; later pages use the internal LoadingState.
        val loadingSource = createBindingSource(pageNumber)
        // loadPage answers a CashCardState page result, typed here for the cash extensions.
        return (loadPage(pageNumber, paginateData) as Single<CashCardState<Any?, ErrorDetails>>)
            .combineWithLoadView(loadingSource)
            .combineWithMessageView(createPageSource(pageNumber))
            .toMessageFlowable(this)!!
            .map(Function { response ->
                executeWhen { view ->
                    if (response is ValueWrapper<*>) {
                        //set the current page once its request succeeds
                        currentPage.set(pageNumber)
                        // An empty page ends the list: e.g. page 3 coming back empty sets
                        // allPagesLoaded and stops the pager, yet its value is still passed to the
                        // adapter below.
                        applyLoadedAllPages(isPageEmpty(response.value))
                        requestInFlight.set(false)
                        // Unless a subclass overrides addItemToAdapter, the whole page value goes
                        // to adapter.add as one item.
                        addItemToAdapter(response.value, pageNumber, paginateData)
                    } else {
                        // A failed first page ends paging; a failed later page leaves currentPage
                        // unchanged, so the same page can be requested again.
                        if (pageNumber == getFirstPageNumber()) {
                            applyLoadedAllPages(true)
                        }
                        requestInFlight.set(false)
                        // Hides the loading view chosen for this page once it is emitted; the
                        // disposable is handed to disposeOnDetach.
                        val loading = loadingSource?.subscribe { loadingView -> loadingView.setShowingLoading(false) }
                        loading?.disposeOnDetach(this@PagingPresenter)
                    }
                    // Runs after success and failure alike.
                    scheduleFirstPage()
                }
                response
            })
    }


    //notifies the adapter on the main thread
    private fun scheduleFirstPage() {
        // subscribeOn places the callable on the main thread, so the adapter is notified there
        // wherever the result arrived.
        Single.fromCallable(Callable { notifyViewData(this) })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    protected open fun addItemToAdapter(
        value: Any?,
        pageNumber: Int,
        paginateData: Any?
    ) {
        executeWhen {view -> addItem(value, view)}
    }

    /**
     * Called with each successful page value; returning true ends paging until a reset.
     */
    abstract fun isPageEmpty(value: Any?): Boolean

    /**
     * The first page reports messages through the view's first-page message view, later pages
     * through its pagination message view.
     */
    fun createPageSource(pageNumber: Int): Single<MessageView> = executeWhen().map { view ->
        selectPageSource(pageNumber, this@PagingPresenter, view)
    }

    fun createBindingSource(pageNumber: Int): Single<LoadingView> = executeWhen().map { view ->
        selectLoadingState(pageNumber, this@PagingPresenter, view)
    }


    protected fun getPageCounter() = currentPage

    /**
     * Returns every gate to its start values (no stream, time 0, nothing in flight, page -1) so
     * the next request passes every check in requestPageIfAllowed.
     */
    protected fun resetState() {
        subscription?.dispose()
        subscription = null
        lastRequestTime.set(0)
        requestInFlight.set(false)
        allPagesLoaded.set(false)
        currentPage.set(-1)
    }

    /**
     * Clears the list and loads it again from the first page.
     */
    fun reload() {
        // Clears the list before the request; requestPageIfAllowed clears it again once the
        // first-page request actually starts.
        resetAdapter()
        requestFirstPage(true)
    }

    protected open fun resetAdapter() {
        executeWhen {view ->
            clearAdapter(view)
        }
    }

    private fun clearAdapter(view: PagingView) {
        view.adapter.clear()
    }

    fun setPaginate(paginate: Paginate) {
        this.paginate = paginate
    }

    /**
     * Loading view for pages after the first: it records visibility in a field and draws nothing.
     */
    private class LoadingState :
        LoadingView {
        private var showingLoading = false
        override fun setLoadingVisible(visible: Boolean) {
            setShowingLoading(visible)
        }

        override fun isLoadingVisible(): Boolean {
            return showingLoading
        }

        override fun setShowingLoading(showingLoading: Boolean) {
            this.showingLoading = showingLoading
        }
    }

    /**
     * These start values match those resetState sets.
     */
    init {
        allPagesLoaded = AtomicBoolean(false)
        lastRequestTime = AtomicLong(0)
        currentPage = AtomicInteger(-1)
    }

    private fun selectPageSource(
        pageNumber: Int,
        pagingPresenter: PagingPresenter<*>,
        view: PagingView
    ) = when (pageNumber) {
        pagingPresenter.getFirstPageNumber() -> view.firstPageMessageView
        else -> view.paginationMessageView
    }


    private fun selectLoadingState(
        pageNumber: Int,
        pagingPresenter: PagingPresenter<*>,
        view: PagingView
    ) = when (pageNumber) {
        pagingPresenter.getFirstPageNumber() -> view.firstPageLoadingView
        else -> pagingPresenter!!.loadingState
    }



    //push view data to recycler view
    private fun notifyViewData(pagingPresenter:PagingPresenter<*>) {
        pagingPresenter.executeWhen{
                view -> view.adapter.notifyDataSetChanged()
        }
    }

    private fun updateViewState(
        pagingPresenter: PagingPresenter<*>,
        view: PagingView
    ) {
        if(pagingPresenter.isRefreshEnabled()) {
            view.showRefreshing()
            if(pagingPresenter.isAutoLoadEnabled()) {
                pagingPresenter.requestFirstPage(true)
            }
        }
    }

    /**
     * value must be non-null; a null page value throws NullPointerException here.
     */
    private fun addItem(
        value: Any?,
        view: PagingView
    ) {
        view.adapter.add(
            value!!
        )
    }

    /**
     * Checks run in order: all pages loaded, the 300 ms interval, a repeat of the current page,
     * then a request in flight; getAndSet claims the flag atomically, and short-circuiting means a
     * refused repeat never sets it. E.g. with currentPage 2, page 3 asked 400 ms after the last
     * start proceeds, while page 2 is refused.
     */
    private fun requestPageIfAllowed(
        pagingPresenter: PagingPresenter<*>,
        pageNumber: Int,
        paginateData: Single<*>,
        view: PagingView
    ) {
        if (!pagingPresenter.hasLoadedAllPages()) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - pagingPresenter.lastRequestTime.get() > REQUEST_INTERVAL_MS) {
                if (pageNumber != pagingPresenter.getPageCounter()
                        .get() && !pagingPresenter.requestInFlight.getAndSet(true)
                ) {
                    // Only a request that starts stamps the time, so refused calls don't push the
                    // interval back.
                    pagingPresenter.lastRequestTime.set(currentTime)
                    if (pageNumber == pagingPresenter.getFirstPageNumber()) {
                        pagingPresenter.resetAdapter()
                    }
                    // Disposing the previous stream means a superseded page's result no longer
                    // reaches the adapter or the paging state.
                    pagingPresenter.subscription?.dispose()
                    pagingPresenter.subscription = pagingPresenter.subscribePage(paginateData, pageNumber).subscribe()
                }
            } else {
                Log.d("PagingPresenter", "RequestNextPage called too early")
            }
        } else {
            Log.d("PagingPresenter", "RequestNextPage has loaded all pages")
        }
    }
}
