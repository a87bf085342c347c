package app.card.api

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse2001
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle

class CardPin : ApiRequest2<InlineResponse2001> {

    override fun invoke(api: DefaultApi): Single<InlineResponse2001> = execute(api)

    fun execute(api: DefaultApi): Single<InlineResponse2001> {
        // Both parameters are always null, so every instance sends the same request.
        val call = api.cardPinGet(
            null,
            null
        )
        return call.toSingle()
    }
}
