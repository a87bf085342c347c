package app.autopay

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body7
import io.reactivex.Single
import net.rx.ApiRequest2
import rx.toSingle

/**
 * Builds a fresh Body7 holding only the enable flag on each call.
 */
class ToggleAutoPayRequest(private val enable: Boolean) : ApiRequest2<DefaultApi, Void?> {
    override fun call(api: DefaultApi): Single<Void?> =
        api.toggleAutoPay(
            Body7().enable(enable)
        ).toSingle()
}
