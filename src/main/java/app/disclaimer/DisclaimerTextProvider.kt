/*
 * Supplies the provider-terms disclosure text, choosing between a bundled string resource and a
 * copy string from the DISCLAIMER_AND_TOOLTIPS experiment; control users and a missing feature
 * string both get the resource.
 */
package app.disclaimer

import com.calravex.R
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import providers.StringProvider
import javax.inject.Inject

class DisclaimerTextProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val experimentManager: ExperimentsManager,
) {

    private val experimentName = Experiment.DISCLAIMER_AND_TOOLTIPS.experimentName

    private fun resolveTermsText(expName: String): String {
        val featureCopy = experimentManager.getFeatureString(expName, "providerTermsDisclosureCopy")
        // A null feature string falls back to the bundled full text, so this never returns null.
        return featureCopy ?: stringProvider.getString(R.string.provider_terms_fulltext)
    }

    /**
     * Computed on every read, so each access activates the experiment again.
     */
    val termsText: String
        get() {
            val exp = Experiment.DISCLAIMER_AND_TOOLTIPS
            experimentManager.activate(exp)
            val variation = ExperimentUtils.activateFeatureTestAndGetVariation(experimentManager, exp)
            return if (variation.isControl) {
                stringProvider.getString(R.string.provider_terms_fulltext)
            } else {
                resolveTermsText(experimentName)
            }
        }
}
