/*
 * Exposes the FINISH_WHAT_YOU_STARTED experiment in two ways. One method reads its "configuration"
 * feature object as a RecentlyViewedConfiguration. The other asks ExperimentUtils whether the user
 * is in a variation.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.feature.RecentlyViewedConfiguration
import javax.inject.Inject

class RecentlyViewedExperiment @Inject constructor(
    private val experimentManager: ExperimentsManager
) {

    fun getConfiguration(): RecentlyViewedConfiguration {
        // The as cast throws if the returned object is null or not a RecentlyViewedConfiguration.
        return experimentManager.getFeatureObject(
            Experiment.FINISH_WHAT_YOU_STARTED.experimentName,
            "configuration",
            RecentlyViewedConfiguration::class.java
        ) as RecentlyViewedConfiguration
    }

    fun isEnabled(): Boolean {
        return ExperimentUtils.isVariationAfterFeatureTest(
            experimentManager,
            Experiment.FINISH_WHAT_YOU_STARTED
        )
    }

}
