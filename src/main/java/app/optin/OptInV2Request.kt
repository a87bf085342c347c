package app.optin

import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.CallSingles

class OptInV2Request : ApiRequest2<DefaultApi> {
    /**
     * Wraps the generated optInV2 call as a Single; Void means no response body is used.
     */
    override fun apply(api: DefaultApi): Single<Void> = optInV2Single(api)

    fun optInV2Single(api: DefaultApi): Single<Void> = CallSingles.toSingle(api.optInV2())
}
