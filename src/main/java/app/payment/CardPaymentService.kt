package app.payment

import app.bankdata.ApiRepository
import app.card.api.ActivateCard
import app.network.client.StackApiClient
import app.wrapper.CashCardState
import io.reactivex.Single

class CardPaymentService(override val apiRequestCreator: StackApiClient) : ApiRepository {
    fun submitCard(cardNumber: String, cvv: String): Single<CashCardState<*>> {
        // Card number and CVV travel together in one ActivateCard request.
        return sendRequest(ActivateCard(cardNumber, cvv))
    }

}
