/*
 * Requests a card unfreeze through the argument-less unfreezeCard call. The Void response means
 * callers get only the wrapped outcome in a Single.
 */
package app.card.api

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class UnfreezeCard : ApiRequest<DefaultApi, Void> {

    override fun callApi(api: DefaultApi) = execute(api)

    fun execute(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> {
        val call = api.unfreezeCard()
        return call.toSingle()
    }
}
