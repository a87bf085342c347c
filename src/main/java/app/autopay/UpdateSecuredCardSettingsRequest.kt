/*
 * Sends a SecuredCardSettingsUpdate to DefaultApi.updateSecuredCardSettings exactly as given.
 * callApi only converts the call with toSingle, yielding SecuredCardSettings on success and
 * ErrorDetails on error.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * The update object is fixed at construction, so each request instance carries one update.
 */
class UpdateSecuredCardSettingsRequest(private val update: SecuredCardSettingsUpdate) : ApiRequest<DefaultApi, SecuredCardSettings> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardSettings, ErrorDetails>>> =
        api.updateSecuredCardSettings(update).toSingle()
}
