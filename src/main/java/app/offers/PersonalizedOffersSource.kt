/*
 * Fetches personalized button offers for one device as an Rx Single: callApi delegates to
 * fetchPersonalizedOffers, which builds the Retrofit call with a body carrying the device id and
 * adapts it with toSingle.
 */
package app.offers

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import createBinding.PersonalizedOffersBody
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import retrofit2.Call
import network.error.ErrorDetails

class PersonalizedOffersSource(private val deviceId: String) : ApiRequest<DefaultApi, List<ButtonPersonalizedOffer>> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<ButtonPersonalizedOffer>, ErrorDetails>>> {
        return fetchPersonalizedOffers(api as DefaultApi)
    }

    fun fetchPersonalizedOffers(api: DefaultApi): Single<ApiCallResult<CashCardState<List<ButtonPersonalizedOffer>, ErrorDetails>>> {
        // A new call is built on each invocation, with deviceId fixed at construction.
        val personalizedOffers: Call<List<ButtonPersonalizedOffer>> =
            api.getPersonalizedOffers(PersonalizedOffersBody(deviceId), null)
        return personalizedOffers.toSingle()
    }
}
