/*
 * Builds the score-over-time projection for a new credit card, either by loading it or by reading
 * it out of a Simulation that is already loaded. loadScoreOverTime runs the injected task to get a
 * card, then asks the page cache for the projection keyed by that card's predicted credit limit.
 * simulateScoreOverTime does no loading and only searches the given Simulation.
 */
package com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.simulation.ScorePageCache
import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.util.extensions.toScoreOverTimeData
import simulation.SuspendTask
import javax.inject.Inject

class DefaultGetNewCreditCardScoreOverTimeSimulation @Inject constructor(
    private val getScoreOverTimeSimulationCreditCard: SuspendTask,
    private val repository: ScorePageCache
) : NewCreditCardScoreOverTimeSource {
    /**
     * If the task fails, its own exception is passed through. If it succeeds with no card, the
     * result is a generic CalraVexException. The cache's Result is returned unchanged.
     */
    override suspend fun loadScoreOverTime(): Result<ScoreOverTimeData> {
        val cardResult = getScoreOverTimeSimulationCreditCard.execute()
        val creditCard = cardResult.getOrNull()
        return creditCard?.let {
            repository.getNewCreditCardScoreOverTimeSimulation(it.predictedCreditLimit)
        } ?: Result.failure(
            cardResult.exceptionOrNull()
                ?: CalraVexException(message = "Unknown error while flat mapping results")
        )
    }

    /**
     * Only the first successful entry tagged NEW_CARD_SCORE is converted. A null simulation, a
     * null successful list or no match all give null.
     */
    override fun simulateScoreOverTime(simulation: Simulation?): ScoreOverTimeData? {
        return simulation?.successful?.firstOrNull {
            it.identifiers.contains(
                "NEW_CARD_SCORE"
            )
        }?.let {
            it.toScoreOverTimeData()
        }
    }
}
