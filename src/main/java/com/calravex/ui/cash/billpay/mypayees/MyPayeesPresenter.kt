/*
 * Runs the My Payees screen: it pages through payees, reloads the list when a payee is added, and
 * handles taps and deletions. fetchPage and isLastPage are the paging hooks overridden from
 * BasePaginatePresenter, and the interactor's NoOpContext marker is what ends paging. Deletion
 * asks the view to confirm, then calls requestDeletePayee, which hits the API, broadcasts
 * PayeeDeletedEvent through EmitterManager and updates the view.
 */
package com.calravex.ui.cash.billpay.mypayees

import android.annotation.SuppressLint
import a2.PayeeDeletedEvent
import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import com.calravex.cashbase.paging.simple.BasePaginatePresenter
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.cashbase.util.withLoadingView
import app.cashback.disposeOnRecreate
import com.calravex.sdk.model.CashProfileInfo
import context.PayeeRowItem
import context.NoOpContext
import context.PayeeRowBase
import app.flags.FlagUpdate as PayeeAddedFlag
import emitter.EmitterManager
import paging.data.PaginateData
import response.ApiResponse2
import io.reactivex.Single
import javax.inject.Inject

class MyPayeesPresenter @Inject constructor(private val interactor: MyPayeesInteractor, val emitterManager: EmitterManager, private val cashNetworkInteractor: CashNetworkInteractor) : BasePaginatePresenter<List<PayeeRowBase>, MyPayeesView>() {

    /**
     * This is true only when the interactor appended the marker, which happens only for an empty
     * page after page 0. A non-empty page never ends paging.
     */
    override fun isLastPage(listData: List<PayeeRowBase>): Boolean {
        return listData.contains(NoOpContext)
    }

    /**
     * Only the page number reaches the request, and the interactor sets the page size.
     */
    override fun fetchPage(page: Int, paginateData: PaginateData): Single<out ApiResponse2<List<PayeeRowBase>, *>> {
        return interactor.requestPayees(page)
    }

    /**
     * Runs profileAction with the fetched profile and the view that subscribeSingle hands to its
     * callback.
     */
    private fun loadCashProfile(profileAction: (CashProfileInfo, MyPayeesView) -> Unit) {
        cashNetworkInteractor.getProfileInfo()
                .subscribeSingle(this) { cashProfile, view ->
                    profileAction.invoke(cashProfile, view)
                }

    }

    @SuppressLint("CheckResult")
    override fun onAttach(view: MyPayeesView, refreshOnAttach: Boolean, showLoadingOnAttach: Boolean) {
        super.onAttach(view, refreshOnAttach, showLoadingOnAttach)
        if (refreshOnAttach) {
            // Each payee-added event reloads the list through paginate(true). This subscription is
            // made only when the attach asks for a refresh.
            emitterManager.emitter()
                    .asFlowable()
                    .ofType(PayeeAddedFlag::class.java)
                    .subscribe { executeWhen { paginate(true) } } disposeOnRecreate this
        }
    }

    /**
     * This only asks the view to confirm. The API call happens in requestDeletePayee.
     */
    fun onClickItemDeletePayee(payeeContentItem: PayeeRowItem) = executeIf {
        it.showDeletePayeeConfirmation(payeeContentItem)
    }

    fun requestDeletePayee(contentItem: PayeeRowItem) {
        // The delete request is keyed by the row's payee id.
        val id = contentItem.payee.id
        interactor.deletePayee(id)
                .withLoadingView(this)
                // The removal answers no body (a null Void).
                .subscribeSingle(this) { _: Void?, view ->
                    emitterManager
                            .emitter()
                            .emit(PayeeDeletedEvent())
                    // The event is emitted before the view removes the row, within the same
                    // success callback.
                    view.onPayeeDeleted(contentItem)
                }
    }

    /**
     * Details need the cash profile, so each tap starts a new getProfileInfo call before anything
     * is shown.
     */
    fun onClickItemPayee(payeeContentItem: PayeeRowItem) =
            loadCashProfile() { cashProfile, view ->
                view.showPayeeDetails(payeeContentItem.payee, cashProfile)
            }
}
