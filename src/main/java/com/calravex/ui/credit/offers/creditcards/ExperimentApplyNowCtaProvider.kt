/*
 * Picks a credit card's apply-now CTA from experiment feature strings: cards listed in an
 * exclusion CSV get null, and all others share one cta string.
 */
package com.calravex.ui.credit.offers.creditcards

import com.calravex.creditbase.model.Experiment
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.util.di.scope.AppScope
import com.calravex.creditbase.domain.ExperimentHelper
import com.calravex.creditbase.domain.ExperimentManager

@AppScope
class ExperimentApplyNowCtaProvider(
    private val experimentManager: ExperimentManager
): ApplyNowCtaProvider {
    /**
     * First read inside getApplyNowCta, so the experiment is recorded once; entries are matched
     * exactly, without trimming.
     */
    private val excludedProductKeys by lazy {
        ExperimentHelper.record(experimentManager, Experiment.CREDIT_CARD_CTA_EXCLUSION)
        val exclusionListCsv: String =
            experimentManager.getFeatureString(
                Experiment.CREDIT_CARD_CTA_EXCLUSION.experimentName,
                "exclusionListCsv"
            ).orEmpty()
        exclusionListCsv.split(",").toSet()
    }

    private val cta: String? by lazy {
        experimentManager.getFeatureString(Experiment.CREDIT_CARD_CTA_EXCLUSION.experimentName, "cta")
    }

    override fun getApplyNowCta(creditCardItem: CreditCardItem): CharSequence? {
        // cta can itself be null when its feature string is absent.
        return if (creditCardItem.productKey in excludedProductKeys) null else cta
    }
}
