/*
 * Resolves a partner application link for a credit card offer and checks whether a
 * CAPITAL_ONE_PLATINUM card falls outside the enabled experiment. Both paths activate the same
 * experiment's feature test before reading its settings.
 */
package com.calravex.ui.credit.overview.preApprovedCreditCards

import com.calravex.creditbase.data.offers.PartnerApplyUseCase
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PartnerApply
import com.calravex.util.extensions.orNull
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.ExperimentUtils
import org.json.JSONObject

private const val FEATURE_APPLY_URL = "applyUrl"

class CapitalOneCreditCardApplyInteractor(
    private val experimentManager: ExperimentManager,
    private val partnerApplyUseCase: PartnerApplyUseCase
) {
    suspend fun getApplyUrl(documentId: String, variables: JSONObject): Result<PartnerApply> {
        experimentManager.activateFeatureTest(Experiment.CAPITAL_ONE_PRE_APPROVED)
        // A non-empty url from the experiment overrides the given one
        val url = (experimentManager.getFeatureString(
            "CapitalOnePreApproved_Android",
            FEATURE_APPLY_URL
        )).orNull() ?: documentId
        // The chosen value is passed with fixed CREDIT_CARD and CAPITAL_ONE strings and the given
        // variables, and the use case's Result is returned unchanged.
        return partnerApplyUseCase.getApplyUrl("CREDIT_CARD", url, "CAPITAL_ONE", variables)
    }

    /**
     * Returns true only for CAPITAL_ONE_PLATINUM when the experiment is not enabled; because &&
     * short-circuits, other cards never activate the feature test.
     */
    fun isPlatinumNotPreApproved(creditCard: CreditCard): Boolean {
        return (creditCard.productKey == "CAPITAL_ONE_PLATINUM") && run {
            experimentManager.activateFeatureTest(Experiment.CAPITAL_ONE_PRE_APPROVED)
            !ExperimentUtils.isFeatureEnabled(experimentManager, Experiment.CAPITAL_ONE_PRE_APPROVED)
        }
    }
}
