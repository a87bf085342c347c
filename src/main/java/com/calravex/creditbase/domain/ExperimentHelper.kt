package com.calravex.creditbase.domain

import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation

/**
 * Plain-call forms of the experiment checks for callers that name a helper class.
 */
object ExperimentHelper {
    /**
     * Records that the user saw the feature test and returns its variation.
     */
    @JvmStatic
    fun record(manager: ExperimentsManager, experiment: Experiment): ExperimentVariation =
        manager.activateFeatureTest(experiment)

    @JvmStatic
    fun getExperimentVariation(manager: ExperimentsManager, experiment: Experiment): ExperimentVariation =
        manager.activateAndGetVariation(experiment)
}
