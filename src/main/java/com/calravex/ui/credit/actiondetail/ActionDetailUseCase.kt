package com.calravex.ui.credit.actiondetail

import app.creditcard.CreditCardItemFactory
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.actiondetail.CreditUtilizationTab
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.Constants
import javax.inject.Inject

/**
 * Builds the rows of each action detail screen from [ActionDetailDataRepository], and maps an
 * action type to its screen.
 */
class ActionDetailUseCase @Inject constructor(
    private val actionDetailDataRepository: ActionDetailDataRepository,
    private val creditCardItemFactory: CreditCardItemFactory,
) {

    /**
     * Action types without a screen of their own open the score-over-time screen, as the
     * ViewModel does when no action name is set. Negative marks open the score increase screen
     * when several accounts carry them, else the grade screen.
     */
    fun toActionName(actionType: String): ActionName = when (actionType) {
        Constants.ActionType.NEW_CARD_SCORE_INCREASE -> ActionName.NEW_CARD_SCORE_INCREASE
        Constants.ActionType.CREDIT_USAGE -> ActionName.CREDIT_USAGE
        Constants.ActionType.NEGATIVE_MARKS ->
            if (actionDetailDataRepository.getNegativeRemarkAccounts().orEmpty().size > 1) {
                ActionName.NEGATIVE_MARKS_SCORE_INCREASE
            } else {
                ActionName.NEGATIVE_MARKS_IMPROVE_GRADE
            }
        else -> ActionName.NEW_CC_SCORE_OVER_TIME
    }

    /**
     * The credit report link opens the report for premium users; others get the upsell.
     */
    fun isSupported(): Boolean = actionDetailDataRepository.isPremium()

    suspend fun getNewScoreOverTimeViewModels(creditUtilizationTab: CreditUtilizationTab): List<AnalyticsItem> =
        suggestedCardItems(Constants.AOOPModule.SCORE_OVERTIME_SIMULATION)

    suspend fun getNewCardScoreIncreaseViewModels(): List<AnalyticsItem> =
        suggestedCardItems(Constants.AOOPModule.NEW_CC_SIMULATION)

    suspend fun getCreditUsageStateViewModels(): List<AnalyticsItem> =
        suggestedCardItems(Constants.AOOPModule.CREDIT_UTILIZATION)

    /**
     * The negative-marks, grade and no-action rows (header, accounts, tips) are built by none of
     * the screen's files yet: AnalyticsItem is sealed (resolveName()'s `when` in ItemNameResolver
     * is exhaustive over it), their item classes aren't among its subtypes, and nothing says which
     * texts they hold.
     */
    suspend fun getMultipleNegativeMarksViewModels(): List<AnalyticsItem> = emptyList()

    suspend fun getImproveGradeViewModels(): List<AnalyticsItem> = emptyList()

    suspend fun getNoActionViewModels(): List<AnalyticsItem> = emptyList()

    /**
     * The suggested card offers, in module order; each card is tracked at module 0 and its list
     * position.
     */
    private suspend fun suggestedCardItems(moduleName: String): List<AnalyticsItem> =
        actionDetailDataRepository.getSuggestedCreditCardsModule()?.offers.orEmpty().filterNotNull()
            .mapIndexed { index, card -> card.toDataItem(moduleName, index) }

    private fun CreditCard.toDataItem(moduleName: String, offerIndex: Int): CreditCardDataItem =
        CreditCardDataItem(
            creditCard = this,
            viewModel = creditCardItemFactory.viewModel(this, 0, offerIndex, offerIndex.toString()),
            offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = offerIndex,
                moduleIndex = 0,
                moduleName = moduleName,
                productKey = productKey,
                cardName = name,
                approvalOdds = approvalOdds,
                approvalOddsSource = approvalOddsSource,
                observedApprovalOdds = observedApprovalOdds,
                initialApprovalOdds = initialApprovalOdds,
                initialApprovalOddsModelId = initialApprovalOddsModelId,
                initialApprovalOddsPredictedProbability = initialApprovalOddsPredictedProbability,
                vertical = "Credit Card",
                cciModelId = cciModelId,
                ccInterestRank = ccInterestRank,
                saved = savedCard,
            ),
            isSavedCardEnabled = true,
        )
}
