/*
 * Wraps the secured-card settings read, which takes no arguments.
 * CashCardRepository.fetchSecuredCardSettings returns its result without caching, so each call
 * makes a request.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.SecuredCardSettings
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class SecuredCardSettingsRequest : ApiRequest<DefaultApi, SecuredCardSettings> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardSettings, ErrorDetails>>> =
        api.getSecuredCardSettings().toSingle()
}
