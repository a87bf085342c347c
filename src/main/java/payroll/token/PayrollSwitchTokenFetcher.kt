/*
 * Fetches a payroll-switch access token. callApi delegates to fetchPayrollSwitchToken, which takes
 * the payrollSwitchToken Call from DefaultApi and turns it into a Single of ApiCallResult with
 * toSingle.
 */
package payroll.token

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import retrofit2.Call
import network.error.ErrorDetails

class PayrollSwitchTokenFetcher : ApiRequest<DefaultApi, PayrollSwitchAccessTokenResponse> {

    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<PayrollSwitchAccessTokenResponse, ErrorDetails>>> {
        return fetchPayrollSwitchToken(api as DefaultApi)
    }

    fun fetchPayrollSwitchToken(api: DefaultApi): Single<ApiCallResult<CashCardState<PayrollSwitchAccessTokenResponse, ErrorDetails>>> {
        // Obtaining a Retrofit Call sends nothing by itself; any request happens through the
        // Single that toSingle returns.
        val payrollSwitchToken: Call<PayrollSwitchAccessTokenResponse> = api.payrollSwitchToken
        return payrollSwitchToken.toSingle()
    }
}
