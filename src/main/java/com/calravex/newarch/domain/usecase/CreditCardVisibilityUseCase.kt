package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

/**
 * Decides whether credit cards are visible, based on the credit card visibility experiment.
 */
class CreditCardVisibilityUseCase @Inject constructor(private val experimentManager: ExperimentsManager) {
    /**
     * Fetches the credit card visibility from the credit card visibility experiment afterFeatureTest
     *
     *
     * @return true if enrolled into experiment afterFeatureTest and experiment variation, else null
     */
  fun isCreditCardVisible(): Boolean? {
    val isVisible = experimentManager.isVariationAfterFeatureTest(Experiment.CREDIT_CARD_VISIBILITY)
    // The result is either true or null and is never false, so callers that test for false will
    // not match.
    return if (!isVisible) null else true
  }
}
