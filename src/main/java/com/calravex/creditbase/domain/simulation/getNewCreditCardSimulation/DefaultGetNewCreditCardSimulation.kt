/*
 * Produces the new-credit-card score-increase simulation in the same two ways as the
 * score-over-time flow, but gets the card straight from the REST client.
 * loadNewCreditCardSimulation takes the card with the highest credit limit and passes its
 * predicted limit to the page cache. simulateNewCreditCard reads the result from an existing
 * Simulation instead.
 */
package com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.simulation.SimulationPageCache
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.util.RestClient
import com.calravex.util.extensions.toCreditScoreSimulationResponse
import javax.inject.Inject

class DefaultGetNewCreditCardSimulation @Inject constructor(private val restClient: RestClient, private val repository: SimulationPageCache
) : NewCreditCardSimulationSource {
    suspend fun loadNewCreditCardSimulation(): Result<CreditScoreSimulationResponse> {
        // A null card becomes a failure with a fixed message. Otherwise the cache's Result is
        // returned as is.
        val creditCard = restClient.getHighestCreditLimitCLCard()
        return creditCard?.let {
            repository.getNewCreditCardSimulation(it.predictedCreditLimit)
        } ?: Result.failure(CalraVexException(message = "No credit card for simulation found"))
    }

    override fun simulateNewCreditCard(simulation: Simulation?): CreditScoreSimulationResponse? {
        // The first successful entry tagged NEW_CARD_SCORE_INCREASE wins. A null simulation, a
        // null list or no match all give null.
        return simulation?.successful?.firstOrNull {
            it.identifiers.contains(
                "NEW_CARD_SCORE_INCREASE"
            )
        }?.let {
            it.toCreditScoreSimulationResponse()
        }
    }
}
