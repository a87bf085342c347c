package payroll.token

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.CallSingles
import retrofit2.Call

class PayrollSwitchTokenFetcher : ApiRequest2 {

    /**
     * An api of any type other than DefaultApi fails the cast with ClassCastException.
     */
    override fun execute(api: Any?): Single<PayrollSwitchAccessTokenResponse> {
        return fetchPayrollSwitchToken(api as DefaultApi)
    }

    fun fetchPayrollSwitchToken(api: DefaultApi): Single<PayrollSwitchAccessTokenResponse> {
        val payrollSwitchToken: Call<PayrollSwitchAccessTokenResponse> = api.payrollSwitchToken
        // The Retrofit call is adapted to a Single for the caller.
        return CallSingles.toSingle(payrollSwitchToken)
    }
}
