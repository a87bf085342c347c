/*
 * Wraps the transfer call around a TransactionTransferRequest that
 * CashCardRepository.transferTransactions has already filled with transaction ids. The object is
 * held as given and sent when callApi runs.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.TransactionTransferRequest
import com.stack.api.swagger.models.TransactionTransferResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class TransferRequest(private val transferRequest: TransactionTransferRequest) : ApiRequest<DefaultApi, TransactionTransferResponse>{
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<TransactionTransferResponse, ErrorDetails>>> =
        api.transferTransactions(transferRequest).toSingle()
}
