/*
 * Wraps the config call, sending the banking token, a config version of 2 unless one is given, and
 * null as the first argument. It yields the raw response String, which CashCardRepository parses.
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

internal class ConfigRequest(private val bankingToken: String, private val configVersion: Int = 2) :
    ApiRequest<DefaultApi, String> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<String, ErrorDetails>>> {
        return api.getConfig(null, configVersion, bankingToken).toSingle()
    }

}
