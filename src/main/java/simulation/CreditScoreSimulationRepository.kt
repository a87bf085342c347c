/*
 * Fetches the first card the REST client returns for the score simulation and wraps a missing card
 * as a failed Result instead of throwing.
 */
package simulation

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class CreditScoreSimulationRepository @Inject constructor(private val restClient: RestClient) :
    SuspendTask {

    /**
     * Exceptions thrown by the client call are not caught here and reach the caller.
     */
    override suspend fun execute(): Result<CreditCard> {
        val creditCard = restClient.getFirstCardOver15PercentCreditLimitCard()
        return if (creditCard != null) {
            Result.success(creditCard)
        } else {
            val exception =
                CalraVexException(message = "Failed to find credit card for score over time simulation")
            Result.failure(exception)
        }
    }
}
