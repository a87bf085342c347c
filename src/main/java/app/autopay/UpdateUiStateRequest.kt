package app.autopay

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.PatchUserUiState
import com.stack.api.swagger.models.UserUiStateResponse
import io.reactivex.Single
import net.rx.ApiRequest2
import rx.toSingle

class UpdateUiStateRequest(private val uiState: PatchUserUiState) : ApiRequest2<DefaultApi, UserUiStateResponse> {
    /**
     * The patch is sent as given; the Single emits the resulting UI state response.
     */
    override fun call(api: DefaultApi): Single<UserUiStateResponse> =
        api.updateUiState(uiState).toSingle()
}
