package app.offers

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import createBinding.PersonalizedOffersBody
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.CallSingles
import retrofit2.Call

class PersonalizedOffersSource(private val deviceId: String) : ApiRequest2 {
    override fun request(api: Any): Single<List<ButtonPersonalizedOffer>> {
        // Any argument that is not a DefaultApi fails here with ClassCastException.
        return fetchPersonalizedOffers(api as DefaultApi)
    }

    fun fetchPersonalizedOffers(api: DefaultApi): Single<List<ButtonPersonalizedOffer>> {
        // Each request builds a fresh call carrying this source's deviceId.
        val personalizedOffers: Call<List<ButtonPersonalizedOffer>> =
            api.getPersonalizedOffers(PersonalizedOffersBody(deviceId), null)
        return CallSingles.toSingle(personalizedOffers)
    }
}
