/*
 * Wraps the bill-pay payee endpoints as Rx Singles for adding, deleting and listing payees by
 * page. Each method builds a request object and passes it to executeRequest from
 * ApiRequestProvider, which reaches the client through getApiRequestCreator. The list call also
 * turns the success body into row items and appends an end-of-list marker that the presenter
 * checks.
 */
package com.calravex.ui.cash.billpay.mypayees

import android.content.Context
import com.calravex.cashbase.data.interactor.ApiRequestProvider
import com.calravex.cashbase.util.mapSuccess
import context.PayeeRowItem
import context.NoOpContext
import context.PayeeRowBase
import com.stack.api.swagger.models.BillPayee
import state.UserState as SessionManager
import response.ApiResponse2
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import app.network.client.StackApiClient as ApiRequestCreator
import u1.AddPayeeRequest
import u1.DeletePayeeRequest
import u1.PayeesRequest
import javax.inject.Inject

class MyPayeesInteractor @Inject constructor(private val apiRequestCreator: ApiRequestCreator, private val context: Context, private val sessionManager: SessionManager) : ApiRequestProvider {

    /**
     * Supplies the injected client that executeRequest uses for every request in this class.
     */
    override fun getApiRequestCreator() = apiRequestCreator

    /**
     * The nickname may be null.
     */
    fun addPayee(id: String, payeeName: String, accountNumber: String, nickname: String?): Single<ApiResponse2<BillPayee, ApiError>> =
            executeRequest(AddPayeeRequest(id, payeeName, accountNumber, nickname))

    fun deletePayee(id: String): Single<ApiResponse2<Void, ApiError>> =
            executeRequest(DeletePayeeRequest(id))

    /**
     * Returns one PayeeRowItem per payee on the page, plus NoOpContext when the page ends the
     * list.
     */
    fun requestPayees(page: Int): Single<ApiResponse2<List<PayeeRowBase>, ApiError>> =
            executeRequest(PayeesRequest(15, page))
                    .mapSuccess {
                        val merged = ArrayList<PayeeRowBase>()
                        // Each returned payee becomes one PayeeRowItem, kept in server order.
                        val loadedPayees = it.billPayees.map { payee -> PayeeRowItem(payee) }

                        merged.addAll(loadedPayees)
                        // An empty page after the first one marks the end of the list
                        if (page != 0 && loadedPayees.isEmpty()) {
                            // For example, an empty page 0 yields an empty list with no marker, so
                            // the presenter's isLastPage stays false. An empty page 3 yields just
                            // [NoOpContext], which stops paging.
                            merged.add(NoOpContext)
                        }
                        merged
                    }
}
