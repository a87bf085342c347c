package com.calravex.creditbase.domain.subscriptions

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

/**
 * A/B test for the free trial scores convert text.
 */
class FreeTrialScoresTextExperiment @Inject constructor(
    private val experimentManager: ExperimentsManager
) {

    /**
     * The convert-text experiment name, read from its Experiment entry when the instance is
     * created.
     */
    private val convertTextExperimentName =
        Experiment.PREMIUM_FREE_TRIAL_SCORES_CONVERT_TEXT.experimentName

}
