/*
 * Assembles the jaldelin no-results module state from the repository's profile, payment-history
 * simulation and cached copy. buildViewState calls each private builder once, and each builder
 * reads the repository through the getter properties. The profile is therefore fetched again by
 * every builder that needs it. Missing data never fails the build: absent profile or simulation
 * turns into empty mark lists and zero score states. The promo card's bullets come from
 * LexingtonLawOfferBulletsUseCase.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.ui.components.ExpandableSectionState
import com.calravex.ui.components.GenericSecondaryTabRowState
import com.calravex.ui.components.NegativeMarkState
import com.calravex.ui.components.PromoCardState
import com.calravex.ui.components.ScoreProgressState
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.views.personalloan.DorviRelStateItem
import com.calravex.util.getRingIncreaseScore
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import providers.StringProvider
import javax.inject.Inject

/**
 * Builds the view state for the jaldelin no-results module. All of its data comes from the
 * repository on each call, and nothing is stored between calls.
 */
class JaldelinNoResultsUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
) {
    /**
     * Each read is a new repository call. Its null result is what drives the empty and zero
     * fallbacks in the builders below.
     */
    val dorbeRa: DorbeRa?
        get() = personalLoansOffersRepository.getDorbeRa()

    val creditRepair: CreditRepair?
        get() = personalLoansOffersRepository.getCreditRepair()

    val simulationResponse: PaymentHistorySimulationResponse?
        get() = personalLoansOffersRepository.getPaymentHistorySimulation()

    /**
     * The default text is passed into the cache lookup and is also used again after a null result,
     * so this getter never returns null.
     */
    val prefillDisclaimer: String
        get() = personalLoansOffersRepository.getCachedString(
            112,
            stringProvider.getString(R.string.disclaimer_dorvirel_prefill_default)
        ) ?: stringProvider.getString(R.string.disclaimer_dorvirel_prefill_default)

    /**
     * Follows the same pattern as prefillDisclaimer, with key 125 and the simulator disclaimer as
     * its default.
     */
    val simulatorDisclaimer: String
        get() = personalLoansOffersRepository.getCachedString(
            125,
            stringProvider.getString(R.string.inhouse_simulator_disclaimer)
        ) ?: stringProvider.getString(R.string.inhouse_simulator_disclaimer)

    /**
     * Always five entries in this fixed display order, with each value copied straight from the
     * analysis. Returns an empty list when the profile, its score analysis or its payment history
     * is missing.
     */
    private fun getPaymentHistoryItems(): List<NegativeMarkState> {
        val analysis =
            dorbeRa?.creditScoreAnalysis?.paymentHistory ?: return emptyList()

        return listOf(
            NegativeMarkState(
                labelRes = R.string.late_payments,
                value = analysis.latePaymentAccounts
            ),
            NegativeMarkState(
                labelRes = R.string.collection_accounts,
                value = analysis.collections
            ),
            NegativeMarkState(
                labelRes = R.string.foreclosures,
                value = analysis.foreclosures
            ),
            NegativeMarkState(
                labelRes = R.string.bankruptcies,
                value = analysis.bankruptcies
            ),
            NegativeMarkState(
                labelRes = R.string.charge_offs,
                value = analysis.chargeOffs,
            )
        )
    }

    /**
     * The expandable link can hold no items when getPaymentHistoryItems returns an empty list.
     */
    private fun buildNegativeMarksLink(): ExpandableSectionState {
        return ExpandableSectionState(
            iconRes = R.drawable.icon_arrow_right,
            iconTint = R.color.text_link_default,
            items = getPaymentHistoryItems(),
            title = stringProvider.getString(R.string.see_your_negative_marks),
            titleColor = R.color.text_link_default,
            titleStyle = AppTypography.captionBold
        )
    }

    /**
     * The six-month tab is preselected through its enum ordinal. That index points at the right
     * label only while MonthType's declaration order matches the order of tabLabels below.
     */
    private fun buildMonthSelector(): GenericSecondaryTabRowState {
        val selectedMonth = MonthType.SIX_MONTHS
        return GenericSecondaryTabRowState(
            indicatorColor = R.color.text_link_default,
            selectedTabIndex = selectedMonth.ordinal,
            selectedTextColor = R.color.text_link_default,
            tabLabels = listOf(
                stringProvider.getString(MonthType.ONE_MONTH.labelRes),
                stringProvider.getString(selectedMonth.labelRes),
            ),
            unselectedTextColor = R.color.text_primary
        )
    }

    /**
     * The logo comes from a local drawable, and logoUrl is explicitly null.
     */
    private fun buildDorviRelCard(): PromoCardState {
        return PromoCardState(
            bullets = lexingtonLawUseCase.getOfferBullets(),
            logoResId = R.drawable.logo_dorvirel,
            logoUrl = null,
            buttonText = R.string.learn_more,
            tooltipText = R.string.tooltip_dorvirel_prefill_label,
        )
    }

    /**
     * A zero score state is returned when either the profile or the simulation is missing. When
     * the chosen month's simulation or its average is null, the change becomes 0. The ring adds
     * getRingIncreaseScore(change) to the credit score instead of adding the change itself.
     */
    private fun buildScoreChange(monthType: MonthType): ScoreProgressState {
        val profile = dorbeRa ?: return ScoreProgressState(0, 0, 0)
        val simulation = simulationResponse ?: return ScoreProgressState(0, 0, 0)

        val creditScore: Int = profile.creditScore
        // This when is an exhaustive expression over MonthType, so adding a new MonthType value
        // requires a new branch here.
        val averageScoreChange: Int = when (monthType) {
            MonthType.ONE_MONTH -> simulation.firstMonthSimulation?.averageScoreChange
            MonthType.SIX_MONTHS -> simulation.sixthMonthSimulation?.averageScoreChange
        }?: 0

        val ringScore = getRingIncreaseScore(averageScoreChange)
        return ScoreProgressState(
            creditScore = creditScore,
            ringCreditScore = creditScore + ringScore,
            scoreChange = averageScoreChange
        )
    }

    /**
     * Both month score states are built whatever tab is selected, so switching tabs needs no
     * rebuild.
     */
    fun buildViewState(): DorviRelStateItem {

        val paymentHistory = dorbeRa?.creditScoreAnalysis?.paymentHistory
        // An explicit removable count wins. Otherwise this counts mark categories, not the marks
        // themselves. With payment history present but no removable count, it gives 5; with no
        // payment history, it gives 0.
        val removableMarks = paymentHistory?.removableNegativeMarks ?: getPaymentHistoryItems().size

        // Prefer the copy's score description, falling back to the default text
        val potentialScoreText = personalLoansOffersRepository.getDorviRelCopy()
            ?.getScoreDescription(removableMarks)
            ?: stringProvider.getFormattedString(R.string.potential_score_increase, removableMarks)

        // moduleName is the same literal that SelfLenderUseCase uses.
        return DorviRelStateItem(
            expandableSectionState = buildNegativeMarksLink(),
            genericSecondaryTabRowState = buildMonthSelector(),
            promoCardState = buildDorviRelCard(),
            subtitle = potentialScoreText,
            oneMonthScoreProgressState = buildScoreChange(MonthType.ONE_MONTH),
            sixMonthScoreProgressState = buildScoreChange(MonthType.SIX_MONTHS),
            tooltipText = stringProvider.getString(R.string.potential_score_change),
            title = stringProvider.getString(R.string.aoop_header_lexington_redesign),
            moduleName = "PL Jaldelin No Results Potential"
        )
    }
}
