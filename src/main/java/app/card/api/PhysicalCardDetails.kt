package app.card.api

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.CardDetailsResponse
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle

class PhysicalCardDetails : ApiRequest2<CardDetailsResponse> {

    override fun invoke(api: DefaultApi): Single<CardDetailsResponse> = execute(api)

    fun execute(api: DefaultApi): Single<CardDetailsResponse> {
        // Both parameters are always passed as null; callers cannot supply them.
        val call = api.physicalCardDetails(
            null,
            null
        )
        return call.toSingle()
    }
}
