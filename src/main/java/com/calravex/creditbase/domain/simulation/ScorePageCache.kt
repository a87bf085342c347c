/*
 * Suspending per-page fetch of ScoreOverTimeData as a Result, alongside a clear() method.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.sdk.model.ScoreOverTimeData

interface ScorePageCache {
    fun clear()

    suspend fun getNewCreditCardScoreOverTimeSimulation(page: Int): Result<ScoreOverTimeData>
}
