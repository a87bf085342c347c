/*
 * Returns experiment-driven offer bullets, or null for the control group.
 */
package app.dorvirel

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

class LexingtonLawOfferBulletsUseCase @Inject constructor(
        private val experimentManager: ExperimentsManager,
) {
    fun getOfferBullets() : List<String>?{
        val experiment = Experiment.LEX_LAW_OFFER_COPY
        // Activated on every call and before the control check, so the test is activated for
        // control users as well.
        experimentManager.activateFeatureTest(experiment)

        if(ExperimentUtils.isControl(experimentManager, experiment)){
            return null
        }
        // A newline-separated string becomes one bullet per line; the result is null if the string
        // is absent.
        return experimentManager.getFeatureString(experiment.experimentName, "dorviRelOfferBullets")
                ?.split("\n")
    }
}
