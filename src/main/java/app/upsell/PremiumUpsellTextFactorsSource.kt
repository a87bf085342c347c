/*
 * Supplies upsell text and icon content for non-premium users from a feature experiment. It
 * returns null for premium users and for the control group. Otherwise it reads four feature
 * strings from the experiment manager into a model.
 */
package app.upsell

import providers.LocalUserProvider
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isControl
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import javax.inject.Inject

class PremiumUpsellTextFactorsSource @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) : CreditRepository {

    /**
     * Feature keys for the experiment. Each value is read as a string.
     */
    private val textWhatChangedKey = "textWhatChangedPage"
    private val iconWhatChangedKey = "iconWhatChangedPage"
    private val textFactorKey = "textFactorPages"
    private val iconFactorKey = "iconFactorPages"

    /**
     * The user check must come before activation, so premium users are never activated in the test
     * by this call.
     */
    override fun getTextFactorsModel(): PremiumUpsellTextFactorsModel? {
        // A missing user or a null premium flag does not match true, so that user continues to the
        // experiment.
        if (localUserProvider.getCurrentUser()?.premiumAccount == true) return null
        val experiment = Experiment.PREMIUMUPSELL_TEXTFACTORS_AND
        val experimentName = experiment.experimentName
        // Activates the test before reading the variation.
        experimentManager.activateFeatureTest(experiment)
        return if (!experimentManager.getVariation(experiment).isControl) {
            // A missing feature value becomes an empty string, so the model never gets null text.
            val textWhatChanged = experimentManager.getFeatureString(experimentName, textWhatChangedKey).orEmpty()
            val iconWhatChanged = experimentManager.getFeatureString(experimentName, iconWhatChangedKey).orEmpty()

            val textFactors = experimentManager.getFeatureString(experimentName, textFactorKey).orEmpty()
            val iconFactors = experimentManager.getFeatureString(experimentName, iconFactorKey).orEmpty()

            // The third argument is the icon factors and the fourth the text factors.
            PremiumUpsellTextFactorsModel(textWhatChanged, iconWhatChanged, iconFactors, textFactors)
        } else {
            null
        }
    }
}
