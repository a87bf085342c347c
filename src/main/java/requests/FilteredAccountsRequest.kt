package requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse2003
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * The bank-connection URL (GET linkToken/V2/): [isInstitutionFilter] is sent as `fix`, [id] as the
 * account to reconnect; a null [id] is left off.
 */
class FilteredAccountsRequest(private val isInstitutionFilter: Boolean, private val id: String?) :
    ApiRequest<DefaultApi, InlineResponse2003> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse2003, ErrorDetails>>> =
        api.getConnectUrl(isInstitutionFilter, id).toSingle()
}
