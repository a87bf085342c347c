/*
 * Builds a Body7 carrying the enable flag and sends it to DefaultApi.toggleAutoPay. The success
 * type is Void?, so no response body is expected.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body7
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class ToggleAutoPayRequest(private val enable: Boolean) : ApiRequest<DefaultApi, Void?> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void?, ErrorDetails>>> =
        api.toggleAutoPay(
            Body7().enable(enable)
        ).toSingle()
}
