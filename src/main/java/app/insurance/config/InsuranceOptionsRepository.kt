/*
 * Reads the insurance options copy from an experiment. It activates that feature test, then
 * fetches its "configuration" object as InsuranceOptionsCopy.
 */
package app.insurance.config

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.feature.InsuranceOptionsCopy
import javax.inject.Inject

class InsuranceOptionsRepository @Inject constructor(
    private val experimentManager: ExperimentsManager,
) {
    fun getInsuranceOptionsCopy(): InsuranceOptionsCopy {
        val plainText = Experiment.INSURANCE_OPTIONS_COPY
        // Activation runs on every call, before the configuration is read.
        experimentManager.activateFeatureTest(plainText)
        val conf = experimentManager.getFeatureObject(
            plainText.experimentName,
            "configuration",
            InsuranceOptionsCopy::class.java,
        )
        // If the manager yields null or another type, this cast throws.
        return conf as InsuranceOptionsCopy
    }
}
