/*
 * Exposes two bonus-offer experiment flags as computed properties. Every read activates the
 * experiment's feature test before checking the variation, so reads are not cached.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ExperimentUtils.activateFeatureTestAndGetVariation
import com.calravex.creditbase.domain.isVariationAfterActivation
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import javax.inject.Inject

class BonusOffersExperiments @Inject constructor(private val experimentManager: ExperimentsManager){

    val isHighlightBonusOffersEnabled: Boolean
        get() {
            val experiment = Experiment.HIGHLIGHT_BONUS_OFFERS
            // Activation has to precede isVariationAfterActivation, which checks the variation
            // after activation.
            experimentManager.activateFeatureTest(experiment)
            return isVariationAfterActivation(experimentManager, experiment)
        }

    /**
     * The helper activates and returns the variation in one call.
     */
    val isCreditCardBonusOffersVariation: Boolean
        get() =
            activateFeatureTestAndGetVariation(
                experimentManager,
                Experiment.CREDIT_CARD_BONUS_OFFERS_ANDROID
            ).isVariation
}
