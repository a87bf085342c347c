/*
 * Assembles the self lender module state, which has a month selector, an apply-now promo card and
 * one- and six-month score states. Every value is read from the repository or string resources on
 * each call. buildViewState runs each private builder once, and score changes come from the
 * repository's self lender over-time data. It also hands out the self lender loan and the shared
 * prefill disclaimer.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.ui.components.GenericSecondaryTabRowState
import com.calravex.ui.components.PromoCardState
import com.calravex.ui.components.ScoreProgressState
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.views.personalloan.SelfLoanStateItem
import providers.StringProvider
import javax.inject.Inject

/**
 * Builds the view state for the self lender module. Unlike JaldelinNoResultsUseCase, the ring score
 * is the raw sum of score and change.
 */
class SelfLenderUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
) {

    val dorbeRa: DorbeRa?
        get() = personalLoansOffersRepository.getDorbeRa()

    /**
     * Matches the jaldelin selector: the six-month tab is preselected by its ordinal, which relies
     * on the enum order matching the label order.
     */
    private fun buildMonthSelector(): GenericSecondaryTabRowState {

        val selectedMonth: MonthType = MonthType.SIX_MONTHS
        val tabLabels = listOf(
            stringProvider.getString(MonthType.ONE_MONTH.labelRes),
            stringProvider.getString(selectedMonth.labelRes),
        )

        return GenericSecondaryTabRowState(
            indicatorColor = R.color.text_link_default,
            selectedTabIndex = selectedMonth.ordinal,
            selectedTextColor = R.color.text_link_default,
            tabLabels = tabLabels,
            unselectedTextColor = R.color.text_primary
        )
    }

    /**
     * The bundled bullet array and the literal logo URL are passed through repository lookups, so
     * the card shows whatever those lookups return. The resource id and tooltip fields are left
     * unset.
     */
    private fun buildApplyNowCard(): PromoCardState {

        val bullets: List<String> =
            personalLoansOffersRepository.getStringArray(stringProvider.getArray(R.array.self_lender_bullets_array)).toList()
        val logoUrl: String = personalLoansOffersRepository.getCachedValue(
            "https://cdn.example/images/logo-pl-partner.png"
        )

        return PromoCardState(
            bullets = bullets.toList(),
            logoUrl = logoUrl,
            buttonText = R.string.apply_now,
        )
    }

    /**
     * This reads the profile from the repository directly rather than through the dorbeRa getter,
     * but both make the same call. With no profile, the state is all zeros.
     */
    private fun buildScoreChange(monthType: MonthType): ScoreProgressState {

        val profile = personalLoansOffersRepository.getDorbeRa()?: return ScoreProgressState(0, 0, 0)
        val creditScore = profile.creditScore
        val overTime: ScoreOverTimeData? =
            personalLoansOffersRepository.getSelfLenderOverTime()
        // The change is looked up by the month's number under the "Average" label. When there is
        // no over-time data or no matching entry, the change is 0 and the ring equals the score.
        // For example, a score of 640 with a change of 15 gives a ring of 655.
        val averageScoreChange: Int =
            overTime?.getScoreChange(monthType.month, "Average") ?: 0
        val monthlyScore: Int = creditScore + averageScoreChange

        return ScoreProgressState(
            creditScore = creditScore,
            ringCreditScore = monthlyScore,
            scoreChange = averageScoreChange
        )
    }

    /**
     * Both month states are built up front, the same way as in the jaldelin module.
     */
    fun buildViewState(): SelfLoanStateItem {

        return SelfLoanStateItem(
            genericSecondaryTabRowState = buildMonthSelector(),
            promoCardState = buildApplyNowCard(),
            subtitle = stringProvider.getString(R.string.action_details_self_lender_new_pl_description),
            oneMonthScoreProgressState = buildScoreChange(MonthType.ONE_MONTH),
            sixMonthScoreProgressState = buildScoreChange(MonthType.SIX_MONTHS),
            tooltipText = stringProvider.getString(R.string.potential_score_change),
            title = stringProvider.getString(R.string.action_details_self_lender_new_pl_title),
            moduleName = "PL Jaldelin No Results Potential"
        )
    }

    /**
     * Never returns null: when the repository has no self lender loan, a default-constructed
     * PersonalLoan is returned.
     */
    fun getPersonalLoan(): PersonalLoan {

        return personalLoansOffersRepository.getSelfLenderLoan()?: PersonalLoan()
    }

    /**
     * Uses the same cache key and default as JaldelinNoResultsUseCase.prefillDisclaimer, so both
     * modules show the same text.
     */
    val prefillDisclaimer: String
        get() = personalLoansOffersRepository.getCachedString(
            112,
            stringProvider.getString(R.string.disclaimer_dorvirel_prefill_default)
        ) ?: stringProvider.getString(R.string.disclaimer_dorvirel_prefill_default)
}
