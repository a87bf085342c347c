/*
 * Submits a card PIN through the client's execute, so the result stays untyped, unlike
 * executeRequest.
 */
package app.bankdata

import app.cardpin.CardPinRequest
import app.network.client.StackApiClient
import javax.inject.Inject

class PinRepository @Inject constructor(override val apiRequestCreator: StackApiClient) : ApiRepository {

    fun submitCardPin(cardPin: String) = apiRequestCreator.execute(CardPinRequest(cardPin))
}
