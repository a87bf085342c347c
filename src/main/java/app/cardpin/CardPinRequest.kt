package app.cardpin

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse200
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle

class CardPinRequest(
    private val cashPin: String
) : ApiRequest2<DefaultApi> {
    override fun execute(api: DefaultApi): Single<InlineResponse200> {
        // cashPin is sent unchanged. The call is adapted to a Single that emits the response.
        return api.cardPinPost(cashPin).toSingle()
    }
}
