package com.calravex.ui.credit.goals

import com.calravex.R
import com.calravex.creditbase.data.goals.GoalsRepository
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.get6MonthScore
import com.calravex.sdk.model.API.personalizationmodule.toGoalViewModels
import com.calravex.sdk.model.API.personalizationmodule.toSaneList
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.ActionDisplayArea
import com.calravex.sdk.model.Goal
import com.calravex.sdk.model.getContentDescriptionId
import com.calravex.sdk.model.getDrawableRes
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.goals.GoalsItem
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.profile.FeaturedAdItem
import com.calravex.util.extensions.boldPoints
import com.calravex.util.extensions.isPositive
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.toScoreOverTimeData
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider
import math.MathUtils
import javax.inject.Inject

/**
 * Turns goal and action data from the repository into list items for the goals screen and appends
 * featured-ad items. It also calls the pre-screen acknowledgement whenever loaded data carries
 * needCapOnePrescreenAcknowledge. The class keeps no fields of its own beyond its injected
 * collaborators.
 */
class GoalsInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val goalsRepository: GoalsRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val capitalOnePreScreenUseCase: CapitalOnePreScreenUseCase,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    private val featureAdsInteractor: FeatureAdsDataSource
) {
    fun getHeader(): TextHeaderItem {
        return TextHeaderItem(
            text = stringProvider.getString(R.string.goals_header),
            textSize = R.dimen.text_size_h4,
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m,
            paddingStart = R.dimen.margin_large,
            textColor = R.color.text_primary
        )
    }

    fun getFooterItem(): FooterItem {
        return FooterItem()
    }

    fun getDescription(): TextItem {
        // A missing user or first name becomes an empty string through orEmpty, so the description
        // is still formatted rather than failing.
        val name = localUserProvider.getCurrentUser()?.firstName
        return TextItem(
            text = stringProvider.format(
                R.string.goals_description,
                name.orEmpty(),
            ),
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m,
            textColorResId = R.color.text_primary
        )
    }

    fun getPartnerDisclaimer(): PartnerDisclaimerItem {
        return partnerDisclaimerDelegate.getDisclaimerItem()
    }

    /**
     * The result is ordered as all action items for every goal in repository order, then the
     * partner disclaimer, then featured ads. The disclaimer is added only when at least one
     * featured ad exists.
     */
    suspend fun getActions(): List<Any> {
        val monetizedActions = mutableListOf<FeaturedAdItem>()
        // getOrNull turns a failed ad-config fetch into null, which becomes an empty list below,
        // so ad failures never stop the goal actions from loading.
        val response = featureAdsInteractor
            .fetchAdConfig()
            .getOrNull()
        val items = response?.toGoalViewModels() ?: emptyList()
        // toGoalViewModels can yield several item types, and only FeaturedAdItem entries are kept
        // here; getGoals keeps SponsoredHeadingItem from the same source instead.
        monetizedActions += items.filterIsInstance<FeaturedAdItem>()

        // The sort type and version are passed to the repository together with the guarantee-badge
        // flag, and the same three arguments are built in each repository call in this class.
        val sortType = getProductRankingUseCase.getSortType(prefix = false)
        val isSortDynamicRecCCEnabled = getProductRankingUseCase.getVersion()
        val goals = goalsRepository.getGoals(
            sortType,
            isSortDynamicRecCCEnabled,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
        val actions = mutableListOf<Any>()
        // Running index across the actions of all goals
        var actionIndex = 0
        goals.forEachIndexed { goalIndex, goal ->
            val actionItems = mutableListOf<ActionItem>()
            // withDisplayAreas runs first so the debt pay-off action gets its extra display areas
            // before toSaneList filters or normalises the list.
            goal
                .withDisplayAreas()
                .toSaneList()
                .forEach { action ->
                    if (action.needCapOnePrescreenAcknowledge) {
                        capitalOnePreScreenUseCase.acknowledge()
                    }
                    // actionIndex is incremented even when getActionItem returns null, so indices
                    // can have gaps: with three actions where the second has no headline, the
                    // items get index 0 and index 2.
                    getActionItem(action, goal, actionIndex++, goalIndex)?.let(actionItems::add)
                }
            actions.addAll(actionItems)
        }
        return buildList {
            addAll(actions)
            if (monetizedActions.isNotEmpty()) {
                add(getPartnerDisclaimer())
                addAll(monetizedActions)
            }
        }
    }

    /**
     * Details are fetched by the action's name, and the acknowledgement runs only when the
     * returned data carries the flag; a null result is passed back unchanged.
     */
    suspend fun getActionDetails(action: Action): Action? {
        val sortType = getProductRankingUseCase.getSortType(prefix = false)
        val isSortDynamicRecCCEnabled = getProductRankingUseCase.getVersion()
        val actionDetailsData = goalsRepository.getActionDetails(
            action.name,
            sortType,
            isSortDynamicRecCCEnabled,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
        if (actionDetailsData?.needCapOnePrescreenAcknowledge == true) {
            capitalOnePreScreenUseCase.acknowledge()
        }
        return actionDetailsData
    }

    /**
     * Each goal is wrapped whole in a GoalsItem, with ads and the disclaimer appended after the
     * goals as in getActions.
     */
    suspend fun getGoals(): List<Any> {
        val monetizedActions = mutableListOf<SponsoredHeadingItem>()
        val response = featureAdsInteractor
            .fetchAdConfig()
            .getOrNull()
        val items = response?.toGoalViewModels() ?: emptyList()
        monetizedActions += items.filterIsInstance<SponsoredHeadingItem>()
        val sortType = getProductRankingUseCase.getSortType(prefix = false)
        val isSortDynamicRecCCEnabled = getProductRankingUseCase.getVersion()
        val goals = goalsRepository.getGoals(
            sortType,
            isSortDynamicRecCCEnabled,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
            .map { goal ->
                goal.actions
                    .forEach {
                        if (it.needCapOnePrescreenAcknowledge) {
                            capitalOnePreScreenUseCase.acknowledge()
                        }
                    }
                GoalsItem(
                    title = goal.title,
                    goal = goal
                )
            }
        return buildList {
            addAll(goals)
            if (monetizedActions.isNotEmpty()) {
                add(getPartnerDisclaimer())
                addAll(monetizedActions)
            }
        }
    }

    /**
     * This overload behaves like the Action-based one but takes the lookup key directly as a
     * string.
     */
    suspend fun getActionDetails(id: String): Action? =
        goalsRepository.getActionDetails(
            id,
            getProductRankingUseCase.getSortType(prefix = false),
            getProductRankingUseCase.getVersion(),
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        ).also {
            if (it?.needCapOnePrescreenAcknowledge == true) {
                capitalOnePreScreenUseCase.acknowledge()
            }
        }

    // Lets the debt pay-off calculator action show on the credit factor page and the potential tab
    private suspend fun Goal.withDisplayAreas(): List<Action> {
        // Only an action named DEBT_PAY_OFF_CALCULATOR is rebuilt, and only when the user has a
        // low credit-usage grade. It keeps the card text, name, simulations and offers and
        // replaces only the display areas. Every other action is returned as the same object.
        return actions.map {
            if (it.name == "DEBT_PAY_OFF_CALCULATOR" && creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                Action(
                    it.actionCardText,
                    it.name,
                    it.simulationsResponse,
                    listOf(
                        ActionDisplayArea.CREDIT_FACTOR_PAGE,
                        ActionDisplayArea.POTENTIAL_TAB
                    ),
                    it.offers
                )
            } else {
                it
            }
        }
    }

    /**
     * The string id comes from the action's getContentDescriptionId mapping and is used as the
     * icon's accessibility text.
     */
    private fun getContentDescription(action: Action): String = stringProvider.getString(action.getContentDescriptionId())

    /**
     * A null headline makes getActionItem drop the action, so any name not listed here, or any
     * listed case whose data chain yields null, produces no item.
     */
    private suspend fun getHeadline(action: Action): String? {
        return when (action.name) {
            "CREDIT_REPAIR_EXPERT" -> {
                // A positive 6-month change gives a plural headline using the change both as the
                // quantity and as the format argument. For example, a change of 12 picks the
                // plural form for 12 and inserts 12. A missing or non-positive change falls back
                // to the generic boost headline.
                if (action.simulationsResponse?.get6MonthScore()?.scoreChange?.isPositive() == true) {
                    action.simulationsResponse.get6MonthScore()?.scoreChange?.let {
                        stringProvider.getQuantityString(
                            R.plurals.goals_actions_headlines_points_increase,
                            it, it
                        )
                    }
                } else {
                    stringProvider.getString(R.string.goals_actions_headlines_potential_boost)
                }
            }
            "SESAME_CREDIT_BUILDER" -> stringProvider.getString(R.string.goals_action_headlines_credit_builder)
            "RENT_REPORTING" -> stringProvider.getString(R.string.goals_action_headlines_rent_reporting)
            "NEW_CC_SCORE_OVER_TIME" -> action.simulationsResponse?.successful?.firstOrNull()
                ?.toScoreOverTimeData()?.scoreOverTime6?.firstOrNull()?.let {
                    stringProvider.getQuantityString(
                        R.plurals.goals_actions_headlines_points_increase,
                        it.scoreChange, it.scoreChange
                    )
                }
            "SELF_LENDER_SCORE_OVER_TIME" -> action.simulationsResponse?.successful?.firstOrNull()
                ?.toScoreOverTimeData()?.scoreOverTime6?.firstOrNull()?.let {
                    stringProvider.getQuantityString(
                        R.plurals.goals_actions_headlines_points_increase,
                        it.scoreChange, it.scoreChange
                    )
                }
            "NEW_CARD_SCORE_INCREASE" -> action.simulationsResponse?.successful?.firstOrNull()
                ?.toScoreOverTimeData()
                ?.scoreOverTime1?.firstOrNull()?.let {
                    stringProvider.getQuantityString(
                        R.plurals.goals_actions_headlines_points_increase,
                        it.scoreChange, it.scoreChange
                    )
                }
            "CREDIT_FOUNDATION" -> stringProvider.getString(R.string.goals_actions_headlines_credit_recommendation)
            "DEBT_RELIEF" -> stringProvider.getString(R.string.goals_actions_headlines_debt_management_recommendation)
            "DEBT_PAY_OFF_CALCULATOR" -> stringProvider.getString(R.string.goals_actions_headlines_debt_pay_off)
            "CREDIT_USAGE" -> stringProvider.getString(R.string.goals_actions_headlines_improve_credit_stability)
            "NEGATIVE_MARKS" -> stringProvider.getString(R.string.goals_actions_headlines_potential_boost)
            "POTENTIAL_GRADE_INCREASE" -> stringProvider.getString(R.string.goals_actions_headlines_potential_grade_increase)
            "HIGHER_CREDIT_LIMIT" -> stringProvider.getString(R.string.goals_actions_headlines_risk_reduction)
            "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN", "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE" -> stringProvider.getString(R.string.goals_actions_headlines_money_savings_opportunity)
            "HOME_INSURANCE_FOR_NEW_HOME" -> stringProvider.getString(R.string.goals_actions_headlines_protection_recommendation)
            "AUTO_REFI" -> (
                action.potentialSavings
                    ?: goalsRepository.getTopRefinanceOption()?.averagePaymentSavings?.let {
                        MathUtils.round(it)
                    }
            )?.let {
                stringProvider.format(R.string.goals_actions_headlines_potential_saving_amount, it.toInt())
            }
            "AUTO_PURCHASE" -> stringProvider.getString(R.string.goals_actions_headlines_potential_saving)
            "REWARDS" -> stringProvider.getString(R.string.goals_actions_headlines_reward_opportunity)
            "PL_PQ_OFFERS" -> stringProvider.getString(R.string.goals_actions_headlines_potential_saving)

            else -> null
        }
    }

    /**
     * An item is built only when both a headline and an icon exist; the inner return exits
     * getActionItem directly with the built item or null. aIndex and gIndex become the item's
     * index and moduleIndex, and goals defaults to null when no goal is known.
     */
    suspend fun getActionItem(
        action: Action,
        goals: Goal? = null,
        aIndex: Int,
        gIndex: Int
    ): ActionItem? {
        return getHeadline(action)?.let {
            return getActionIcon(action)?.let { drawableId ->
                ActionItem(
                    text = action.actionCardText.boldPoints(),
                    imageRes = drawableId,
                    startText = it,
                    startTextDrawableRes = getTrendIcon(action),
                    tooltipText = getSubtitle(action),
                    action = action,
                    goal = goals,
                    index = aIndex,
                    imageContentDescription = getContentDescription(action),
                    imageUrl = null,
                    moduleIndex = gIndex,
                    startTextEndIconResource = getTooltipIcon(action)
                )
            }
        }
    }

    /**
     * The up arrow is shown for CREDIT_REPAIR_EXPERT only when its 6-month change is positive. It
     * is always shown for the three score-over-time names, and other actions get no trend icon.
     */
    private fun getTrendIcon(action: Action): Int? {
        return when (action.name) {
            "CREDIT_REPAIR_EXPERT" -> action.simulationsResponse?.get6MonthScore()?.scoreChange.takeIf {
                it?.isPositive() == true
            }?.run {
                R.drawable.ic_arrow_up
            }
            "NEW_CC_SCORE_OVER_TIME",
            "SELF_LENDER_SCORE_OVER_TIME",
            "NEW_CARD_SCORE_INCREASE" -> R.drawable.ic_arrow_up

            else -> null
        }
    }

    /**
     * Only the debt pay-off calculator gets the outline icon next to its headline text.
     */
    private fun getTooltipIcon(action: Action): Int? {
        return when (action.name) {
            "DEBT_PAY_OFF_CALCULATOR" -> {
                R.drawable.tooltip_outline
            }
            else -> null
        }
    }

    /**
     * Always returns a string: unmatched names, a non-positive CREDIT_REPAIR_EXPERT change and a
     * missing auto-loan account all become an empty string.
     */
    suspend fun getActionTooltip(actionItem: ActionItem): String {
        return when (actionItem.action.name) {
            "CREDIT_REPAIR_EXPERT" -> stringProvider.getString(R.string.goals_actions_headlines_simulation_tooltip)
                .takeIf { actionItem.action.simulationsResponse?.get6MonthScore()?.scoreChange?.isPositive() == true }
                .orEmpty()
            "CREDIT_USAGE",
            "NEW_CARD_SCORE_INCREASE",
            "NEW_CC_SCORE_OVER_TIME",
            "DEBT_PAY_OFF_CALCULATOR",
            "SELF_LENDER_SCORE_OVER_TIME" -> stringProvider.getString(R.string.goals_actions_headlines_simulation_tooltip)

            "AUTO_REFI" -> goalsRepository.getOpenAutoLoanAccount()?.let {
                stringProvider.format(
                    R.string.goals_actions_headlines_auto_loan_tooltip,
                    it.term.toInt(),
                    stringProvider.format(R.string.percentage_amount, "%.2f".format(it.apr)),
                    it.monthlyPayment
                )
            }.orEmpty()
            else -> null
        }.orEmpty()
    }

    /**
     * A null drawable also causes getActionItem to drop the action.
     */
    private fun getActionIcon(action: Action): Int? = action.getDrawableRes()

    /**
     * The result is passed to ActionItem as tooltipText. CREDIT_REPAIR_EXPERT gets a subtitle only
     * when its 6-month change is positive, mirroring its trend icon.
     */
    private fun getSubtitle(action: Action): String? {
        return when (action.name) {
            "CREDIT_REPAIR_EXPERT" -> stringProvider.getString(
                R.string.goals_actions_headlines_potential_boost
            ).takeIf {
                action.simulationsResponse?.get6MonthScore()?.scoreChange?.isPositive() == true
            }.orNull()
            "NEW_CARD_SCORE_INCREASE" -> stringProvider.getString(R.string.goals_actions_headlines_potential_boost)
            "NEW_CC_SCORE_OVER_TIME" -> stringProvider.getString(R.string.goals_actions_headlines_potential_boost)
            "SELF_LENDER_SCORE_OVER_TIME" -> stringProvider.getString(R.string.goals_actions_headlines_potential_boost)
            "AUTO_REFI" -> stringProvider.getString(R.string.goals_actions_headlines_potential_saving)
            else -> null
        }
    }

    fun reset() {
        // The interactor holds no cache itself, so clearing the repository's cache is all that
        // reset does.
        goalsRepository.clearCache()
    }
}
