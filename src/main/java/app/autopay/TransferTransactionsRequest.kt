/*
 * Wraps the read of transfer transactions, which takes no arguments.
 * CashCardRepository.fetchTransferTransactions returns the GetTransactionTransferResponse
 * unchanged.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.GetTransactionTransferResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class TransferTransactionsRequest : ApiRequest<DefaultApi, GetTransactionTransferResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<GetTransactionTransferResponse, ErrorDetails>>> =
        api.getTransferTransactions().toSingle()
}
