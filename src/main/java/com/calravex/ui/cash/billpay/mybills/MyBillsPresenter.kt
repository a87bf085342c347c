/*
 * Connects the bills view to PaymentInteractor on top of the paging base, which hands page loading
 * and the end-of-list test to the interactor. Attaching through onAttach or attachView always ends
 * in bindView, which calls the base onAttach and, when bindDisposables is true, subscribes to
 * FlagHolder and FlagUpdate events. Those events, like a retry tap, all end in showEmptyState on
 * the view, which reloads the list from the first page, while payment taps are passed back to the
 * view as detail requests.
 */
package com.calravex.ui.cash.billpay.mybills

import emitter.EmitterManager
import app.flags.FlagHolder
import app.flags.FlagUpdate
import app.cashback.disposeOnRecreate
import app.mvp.view.PresenterHolder
import paging.data.PaginateData
import app.paging.PagingView
import app.paging2.PaginatedBase
import com.stack.api.swagger.models.FuturePayment
import com.stack.api.swagger.models.PastPayment
import io.reactivex.Single
import javax.inject.Inject

class MyBillsPresenter @Inject constructor(private val interactor: PaymentInteractor,
                       private val emitterManager: EmitterManager) : PaginatedBase<MyBillsView>() {

    fun bindView(view: MyBillsView, bindDisposables: Boolean, bindReferences: Boolean) {
        super.onAttach(view, bindDisposables, bindReferences)
        if (bindDisposables) {
            // Both event types trigger the same full reload; the event payloads themselves are
            // never read.
            emitterManager.emitter().asFlowable().ofType(FlagHolder::class.java).subscribe { refreshOnUpcomingChange(it) } disposeOnRecreate this
            emitterManager.emitter().asFlowable().ofType(FlagUpdate::class.java).subscribe { refreshOnPastChange(it) } disposeOnRecreate this
        }
    }

    private fun refreshOnUpcomingChange(flagHolder: FlagHolder) {
        executeWhen { refreshView(it) }
    }

    private fun refreshView(view: MyBillsView) {
        view.showEmptyState()
    }

    private fun refreshOnPastChange(flagUpdate: FlagUpdate) {
        executeWhen { refreshPastView(it) }
    }

    private fun refreshPastView(view: MyBillsView) {
        view.showEmptyState()
    }

    fun onUpcomingTapped(futurePayment: FuturePayment) {
        executeIf { showUpcomingDetail(futurePayment, it) }
    }

    private fun showUpcomingDetail(futurePayment: FuturePayment, view: MyBillsView) {
        view.showFuturePayment(futurePayment)
    }

    fun onPastTapped(pastPayment: PastPayment) {
        executeIf { showPastDetail(pastPayment, it) }
    }

    private fun showPastDetail(pastPayment: PastPayment, view: MyBillsView) {
        view.showPastPayment(pastPayment)
    }

    fun onRetry() {
        executeIf { refreshAfterRetry(it) }
    }

    private fun refreshAfterRetry(view: MyBillsView) {
        view.showEmptyState()
    }

    /**
     * A page counts as empty when the interactor calls it the last page, so a short but non-empty
     * page also ends paging, e.g. 14 items against a page size of 15.
     */
    override fun isPageEmpty(result: Any?): Boolean {
        return hasNoItems(result as List<Any>)
    }

    fun attachView(view: PagingView, bindDisposables: Boolean, bindReferences: Boolean) {
        // The PagingView must also be a MyBillsView, or the cast throws.
        bindView(view as MyBillsView, bindDisposables, bindReferences)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadPage(page: Int, data: Any?): Single<*> {
        return interactor.loadPage(page)
    }

    fun hasNoItems(listData: List<Any>): Boolean {
        return interactor.isLastPage(listData)
    }

    override fun onAttach(view: MyBillsView, bindDisposables: Boolean, bindReferences: Boolean) {
        // Going through bindView, which itself calls super.onAttach, keeps the base attach logic
        // and the event subscriptions on one path without recursing into this override.
        bindView(view, bindDisposables, bindReferences)
    }
}
