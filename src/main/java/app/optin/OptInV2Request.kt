/*
 * Wraps the opt-in API call as a reactive request.
 */
package app.optin

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class OptInV2Request : ApiRequest<DefaultApi, Void> {
    /**
     * Delegates to optInV2Single, so both paths make the same call.
     */
    override fun callApi(api: DefaultApi) = optInV2Single(api)

    /**
     * Calls api.optInV2() and converts the result through the toSingle extension.
     */
    fun optInV2Single(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> = api.optInV2().toSingle()
}
