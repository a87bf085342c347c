package app.creditcard

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.ui.items.creditcards.CreditCardItem
import javax.inject.Inject

/**
 * This exclusion set A/B Testing allows us to control the CTA text
 * to be displayed for credit cards.
 */
class CtaExclusionPolicy @Inject constructor(private val experimentManager: ExperimentsManager): CtaTextProvider {
    /**
     * Evaluated on the first ctaTextFor call, which also activates the experiment. It is read once
     * per instance and never refreshed.
     */
    private val exclusionSet: Set<String> by lazy { loadExclusionSet() }
    /**
     * ctaTextFor reads exclusionSet first, so the experiment is activated before this value is
     * fetched.
     */
    private val ctaText: String? by lazy { loadCtaText() }

    private fun loadCtaText(): String? {
        return experimentManager.getFeatureString(
            Experiment.CREDIT_CARD_CTA_EXCLUSION.experimentName,
            "cta"
        )
    }

    private fun loadExclusionSet(): Set<String> {
        val experiment = Experiment.CREDIT_CARD_CTA_EXCLUSION
        ExperimentUtils.activateFeatureTestAndGetVariation(experimentManager, experiment)
        // A missing CSV becomes an empty string. Entries are not trimmed, so "a, b" yields "a" and
        // " b", and " b" will not match the key "b".
        val exclusionCsv = experimentManager.getFeatureString(
            experiment.experimentName,
            "exclusionListCsv"
        ) ?: ""
        // Convert the comma separated String to a set of product keys
        return exclusionCsv.split(",").toSet()
    }

    /**
     * Return the CTA text for the given card, or null if the card is excluded
     * from the experiment and should not get the special copy.
     */
    override fun ctaTextFor(creditCardItem: CreditCardItem): CharSequence? {
        val productKey = creditCardItem.productKey
        if (exclusionSet.contains(productKey)) {
            return null
        }
        // Can be null when the experiment supplies no "cta" value, even for cards that are not
        // excluded.
        return ctaText
    }
}
