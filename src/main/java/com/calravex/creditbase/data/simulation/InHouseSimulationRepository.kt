/*
 * Serves two views of the same paged simulation data from one per-page cache of raw responses.
 * Each getter checks the cache first and returns the converted cached response on a hit. On a miss
 * it fetches the page and stores only a successful response. Because the cache is shared, loading
 * a page through either method lets the other method answer without a network call until clear()
 * empties it.
 */
package com.calravex.creditbase.data.simulation

import com.calravex.creditbase.domain.simulation.ScorePageCache
import com.calravex.creditbase.domain.simulation.SimulationPageCache
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.util.extensions.toCreditScoreSimulationResponse
import com.calravex.util.extensions.toScoreOverTimeData
import javax.inject.Inject

class InHouseSimulationRepository @Inject constructor(
    private val networkDataSource: InHouseSimulationApi
) : SimulationPageCache, ScorePageCache {
    // One fetched response per page serves both simulation views
    private val responseCache = mutableMapOf<Int, InHouseSimulationResponse>()

    override suspend fun getNewCreditCardSimulation(page: Int): Result<CreditScoreSimulationResponse> {
        // Returning from inside also exits the whole function, so a hit skips the network call
        // entirely.
        responseCache[page]?.also {
            return Result.success(it.toCreditScoreSimulationResponse())
        }

        val result = networkDataSource.getInHouseSimulation(page)
        // Only successes are stored, so a failed page is fetched again on the next call to either
        // method.
        result.getOrNull()?.let { responseCache[page] = it }

        return result.map { it.toCreditScoreSimulationResponse() }
    }

    override suspend fun getNewCreditCardScoreOverTimeSimulation(page: Int): Result<ScoreOverTimeData> {
        responseCache[page]?.also {
            return Result.success(it.toScoreOverTimeData())
        }

        val result = networkDataSource.getInHouseSimulation(page)
        result.getOrNull()?.let { responseCache[page] = it }

        return result.map { it.toScoreOverTimeData() }
    }

    override fun clear() {
        responseCache.clear()
    }
}
