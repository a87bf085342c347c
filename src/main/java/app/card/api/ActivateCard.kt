package app.card.api

import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponseCard
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.toSingle

/**
 * Sends the card number and activation code as given, with no format check; the server decides
 * whether they are valid.
 */
class ActivateCard(
    private val cardNumber: String,
    private val activationCode: String
) : ApiRequest2<ManageCardsResponseCard> {

    override fun invoke(api: DefaultApi): Single<ManageCardsResponseCard> = execute(api)

    fun execute(api: DefaultApi): Single<ManageCardsResponseCard> {
        val call = api.cardActivatePost(
            cardNumber,
            activationCode
        )
        return call.toSingle()
    }
}
