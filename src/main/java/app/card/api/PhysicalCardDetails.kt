/*
 * Fetches physical card details as an ApiRequest. callApi delegates to execute, which calls
 * physicalCardDetails and adapts the call into a Single of CardDetailsResponse.
 */
package app.card.api

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.CardDetailsResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class PhysicalCardDetails : ApiRequest<DefaultApi, CardDetailsResponse> {

    override fun callApi(api: DefaultApi) = execute(api)

    fun execute(api: DefaultApi): Single<ApiCallResult<CashCardState<CardDetailsResponse, ErrorDetails>>> {
        // Both parameters are always null, so nothing from the caller reaches this request.
        val call = api.physicalCardDetails(
            null,
            null
        )
        return call.toSingle()
    }
}
