package u1

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Deletes the user's bill payee with this id (DELETE bill/payee/{id}).
 */
class DeletePayeeRequest(private val id: String) : ApiRequest<DefaultApi, Void> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> =
        api.deleteBillPayee(id).toSingle()
}
