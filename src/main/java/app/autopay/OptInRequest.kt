/*
 * Wraps the opt-in call as an ApiRequest whose success carries no body, hence the Void type;
 * CashCardRepository.optIn runs it.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class OptInRequest : ApiRequest<DefaultApi, Void> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> =
        api.optIn_0().toSingle()
}
