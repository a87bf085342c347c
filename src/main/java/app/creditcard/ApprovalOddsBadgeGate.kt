/*
 * Decides whether a card's approval-odds badge is hidden, using the APPROVAL_ODDS_BADGE_HIDE
 * experiment. Both branches return true. The else branch first fetches the product_keys and
 * approval_odds feature objects as nullable and passes each to requireFeature.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.isControlAfterFeatureTest
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import util.requireFeature
import javax.inject.Inject

/**
 * This class will know about the approval odds badge experiment and which cards are affected.
 */
class ApprovalOddsBadgeGate @Inject constructor(private val experimentManager: ExperimentsManager) {
    fun shouldHideApprovalOddsBadge(creditCard: CreditCard) =
        with(Experiment.APPROVAL_ODDS_BADGE_HIDE) {
            // For control after the feature test, returns true without fetching any feature
            // object.
            if (isControlAfterFeatureTest(experimentManager, this)) {
                true
            } else {
                (experimentManager.getFeatureObject(
                    this.experimentName, "product_keys", ProductKeysFeature::class.java) as ProductKeysFeature?).requireFeature()
                (experimentManager.getFeatureObject(
                    this.experimentName, "approval_odds", ApprovalOddsFeature::class.java) as ApprovalOddsFeature?).requireFeature()

                creditCard.productKey
                creditCard.observedApprovalOdds
                true
            }
        }
}
