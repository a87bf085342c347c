/*
 * Exposes card activation as an Rx Single: submitCard wraps the card number and CVV in an
 * ActivateCard request and passes it to sendRequest, typed with ErrorDetails for failures.
 */
package app.payment

import app.bankdata.ApiRepository
import app.card.api.ActivateCard
import app.network.client.StackApiClient
import app.wrapper.CashCardState
import io.reactivex.Single
import network.error.ErrorDetails
import javax.inject.Inject

class CardPaymentService @Inject constructor(override val apiRequestCreator: StackApiClient) : ApiRepository {
    fun submitCard(cardNumber: String, cvv: String): Single<CashCardState<*, ErrorDetails>> {
        return sendRequest(ActivateCard(cardNumber, cvv))
    }

}
