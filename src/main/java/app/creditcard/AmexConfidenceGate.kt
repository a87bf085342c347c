/*
 * Decides whether a credit card item's product key belongs to a list taken from an experiment. The
 * list loads lazily on the first containsProductKey call: the experiment is activated and its
 * configuration feature object is read. The same list is then reused for the life of the instance.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.feature.AmexApplyWithConfidenceConfiguration
import com.calravex.ui.items.creditcards.CreditCardItem
import javax.inject.Inject

/**
 * A gate for the apply-with-confidence messaging for American Express cards
 */
class AmexConfidenceGate @Inject constructor(private val experimentManager: ExperimentsManager) {
    private val productKeys: List<String> by lazy { loadProductKeys() }

    private fun loadProductKeys(): List<String> {
        val experiment = Experiment.AMEX_APPLY_WITH_CONFIDENCE
        // Only the variation arm reads the configuration. A non-variation result, a missing object
        // or null productKeys all give an empty list, so containsProductKey returns false for
        // every item.
        return if (ExperimentUtils.activateFeatureTestAndGetVariation(
                experimentManager, experiment
            ).isVariation
        ) {
            (experimentManager
                .getFeatureObject(
                    experiment.experimentName,
                    "configuration",
                    AmexApplyWithConfidenceConfiguration::class.java
                ) as AmexApplyWithConfidenceConfiguration?)
                ?.productKeys.orEmpty()
        } else {
            emptyList()
        }
    }

    fun containsProductKey(creditCardItem: CreditCardItem) =
        creditCardItem.productKey in productKeys
}
