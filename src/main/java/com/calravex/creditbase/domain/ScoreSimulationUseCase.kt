/*
 * Injectable use case pairing the client configuration's score simulator settings with a suspend
 * call that sends a simulation model to the data source.
 */
package com.calravex.creditbase.domain

import com.calravex.creditbase.data.ScoreSimulationDataSource
import com.calravex.sdk.model.API.ScoreSimulationModel
import com.calravex.sdk.util.ClientConfigurationManager
import javax.inject.Inject

class ScoreSimulationUseCase @Inject constructor(
    private val dataSource: ScoreSimulationDataSource,
    private val clientConfigurationManager: ClientConfigurationManager,

    ) {
    /**
     * Asks the manager for the configuration on each call.
     */
    fun getScoreSimulatorConfiguration() = clientConfigurationManager.getConfiguration().scoreSimulator

    suspend fun simulateScore(model: ScoreSimulationModel) = dataSource.simulateScore(model)
}
