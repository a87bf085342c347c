/*
 * Sends a PatchUserUiState to DefaultApi.updateUiState unchanged. callApi wraps the call with
 * toSingle, giving UserUiStateResponse on success and ErrorDetails on error.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.PatchUserUiState
import com.stack.api.swagger.models.UserUiStateResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class UpdateUiStateRequest(private val uiState: PatchUserUiState) : ApiRequest<DefaultApi, UserUiStateResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<UserUiStateResponse, ErrorDetails>>> =
        api.updateUiState(uiState).toSingle()
}
