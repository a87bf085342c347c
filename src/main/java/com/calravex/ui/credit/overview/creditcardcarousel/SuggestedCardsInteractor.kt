/*
 * Builds the suggested-card filter buttons, their debt-based subtexts and the card lists behind
 * each filter, and derives predicted credit limit and usage figures from those lists. The
 * repository supplies filters and cards; the filter list is trimmed by a card-count check before
 * being mapped to button labels. Card lists from either filter type pass through the same step
 * that flags matching cards to hide their credit limit, and the predicted-limit and usage methods
 * reuse that card list, so they share that side effect. The user fetcher supplies the debt figure
 * used by both the subtexts and the usage calculation.
 */
package com.calravex.ui.credit.overview.creditcardcarousel

import javax.inject.Inject

import android.text.Spanned
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.button.FilterButtonItem
import com.calravex.ui.items.button.FilterButtonViewModel
import com.calravex.ui.presenters.overview.DataFetcher
import com.calravex.util.toHtml
import di.instance.CapitalOneCardMatcher
import dorbera.DorbeRaSummary
import repository.CreditCardsRepository
import providers.StringProvider

class SuggestedCardsInteractor @Inject constructor(
        private val creditCardsRepository: CreditCardsRepository,
        private val userV2Interactor: DataFetcher,
        private val experimentManager: ExperimentsManager,
        private val stringProvider: StringProvider,
        private val dorbeRaRepository: DorbeRaSummary,
        private val creditCardCreditLimitUseCase: CapitalOneCardMatcher
) {

    /**
     * Button order follows the repository's filter order, and only the filter at index 0 gets true
     * as the second view-model argument. Any failure in fetching filters yields an empty list
     * rather than an error. The when has no else branch, so a new SuggestedCardsFilter value will
     * not compile until it is mapped to a string here.
     */
    suspend fun getFilterItems(): List<FilterButtonItem> {
        return getSuggestedCardsFilters().map { filters ->
            filters.mapIndexed { index, filter ->
                val filterStringResource = when (filter) {
                    SuggestedCardsFilter.ZERO_PERCENT_INTRO_PURCHASE_APR -> R.string.suggested_cards_filters_zero_percent_intro_purchase_apr
                    SuggestedCardsFilter.ZERO_PERCENT_INTRO_BALANCE_TRANSFER_APR -> R.string.suggested_cards_filters_zero_percent_intro_balance_transfer_apr
                    SuggestedCardsFilter.HIGHEST_APPROVAL_ODDS -> R.string.suggested_cards_filters_highest_approval_odds
                    SuggestedCardsFilter.SUGGESTED_CARDS -> R.string.suggested_cards_filters_suggested_cards
                    SuggestedCardsFilter.BALANCE_TRANSFER -> R.string.suggested_cards_filters_balance_transfer
                    SuggestedCardsFilter.NO_ANNUAL_FEE -> R.string.suggested_cards_filters_no_annual_fee
                    SuggestedCardsFilter.CASH_BACK -> R.string.suggested_cards_filters_cash_back
                    SuggestedCardsFilter.TRAVEL -> R.string.suggested_cards_filters_travel
                    SuggestedCardsFilter.BUSINESS -> R.string.suggested_cards_filters_business
                }
                FilterButtonItem(filter, FilterButtonViewModel(stringProvider.getString(filterStringResource), index == 0))
            }
        }.getOrNull() ?: emptyList()
    }

    private suspend fun getSuggestedCardsFilters(): Result<MutableList<SuggestedCardsFilter>> {
        // Copied into a mutable list so the approval-odds filter can be removed below; a failed
        // Result passes through unchanged.
        val filters = creditCardsRepository.getAllSuggestedCardsFilters().map { it.toMutableList() }

        // A failed card fetch is treated like an empty one and counts as 0 cards.
        val creditCards = creditCardsRepository.getCardsForFilter(CreditCardFilter.HIGHEST_APPROVAL_ODDS).getOrNull()

        // Elvis binds tighter than >, so this reads (size ?: 0) > 1; a single card or a null
        // result both give false.
        val hasEnoughCreditCards = creditCards?.size ?: 0 > 1

        // the highest approval odds filter is only offered when it yields more than one card
        if (!hasEnoughCreditCards) {
            // The Result returned by map is discarded; the removal still takes effect because it
            // mutates the list already held inside filters, and nothing happens on failure.
            filters.map { it.remove(SuggestedCardsFilter.HIGHEST_APPROVAL_ODDS) }
        }

        return filters
    }

    suspend fun getFilterSubText(filter: SuggestedCardsFilter): Spanned? {
        return userV2Interactor.fetch().let { user ->
            val dollarTotalDebt = user.totalCreditCardDebtUsd.toInt()

            // show debt info only if user debt is at least $100
            if (dollarTotalDebt < 100)
                // let is inline, so this return exits getFilterSubText itself with null rather
                // than just the lambda.
                return null
            // Groups thousands using the default locale, e.g. 12345 becomes "12,345" in US-style
            // locales.
            val amount = String.format("%,d", dollarTotalDebt)
            when (filter) {
                SuggestedCardsFilter.BALANCE_TRANSFER -> stringProvider.getFormattedString(R.string.suggested_cards_balance_transfer_subtext,
                        amount).toHtml()
                // The amount is first formatted with dollar_amount, and that result is then
                // inserted into the debt message.
                SuggestedCardsFilter.ZERO_PERCENT_INTRO_BALANCE_TRANSFER_APR -> stringProvider.getFormattedString(R.string.suggested_cards_you_have_debt,
                        stringProvider.getFormattedString(R.string.dollar_amount, amount)).toHtml()
                else -> null
            }
        }
    }

    suspend fun getCreditCardFilters(): Result<List<CreditCardFilter>> {
        return creditCardsRepository.getCreditCardFilters()
    }

    suspend fun getCreditCards(creditCardFilter: CreditCardFilter): Result<List<CreditCard>> {
        // filter builds a new list holding the same card objects, so setting hideCreditLimit marks
        // them inside the full list that is returned; non-matching cards keep their existing flag.
        return creditCardsRepository.getCardsForFilter(creditCardFilter).map { creditCards ->
            creditCards.filter { creditCard ->
                creditCardCreditLimitUseCase.isCapitalOneCard(creditCard)
            }.forEach {
                it.hideCreditLimit = true
            }
            creditCards
        }
    }

    suspend fun getCreditCards(filter: SuggestedCardsFilter): Result<List<CreditCard>> {
        // Same flagging as the CreditCardFilter overload, but the cards come from the offers for a
        // suggested filter.
        return creditCardsRepository.getCreditCardOffers(filter).map { creditCards ->
            creditCards.filter { creditCard ->
                creditCardCreditLimitUseCase.isCapitalOneCard(creditCard)
            }.forEach {
                it.hideCreditLimit = true
            }
            creditCards
        }
    }

    /**
     * Highest predicted credit limit among the cards for the given filter, or 0 if there are none.
     */
    private suspend fun getAdditionalCreditLimit(filter: SuggestedCardsFilter): Int {
        // Going through getCreditCards also flags matching cards' hideCreditLimit. A failure or an
        // empty list leaves 0; e.g. predicted limits 2000, 5000 and 3500 give 5000.
        val creditCards = getCreditCards(filter).getOrNull()
        var creditLimitValue = 0
        creditCards?.let { cards ->
            cards.maxByOrNull { it.predictedCreditLimit }?.let {
                creditLimitValue += it.predictedCreditLimit
            }
        }
        return creditLimitValue
    }

    fun getCurrentCreditLimit(): Int {
        return dorbeRaRepository.creditLimit
    }

    // current credit limit plus the highest predicted credit limit among the filter's cards
    suspend fun getPredictedCreditLimit(filter: SuggestedCardsFilter): Int {
        // e.g. a current limit of 8000 plus a highest predicted limit of 5000 gives 13000.
        return getCurrentCreditLimit() + getAdditionalCreditLimit(filter)
    }

    suspend fun getPredictedCreditUsage(filter: SuggestedCardsFilter): Int {
        // Debt is divided by the predicted limit, then multiplied by 100 and converted with toInt
        // to give a whole-number percentage. Each call fetches the user and the filter's cards
        // again.
        return (userV2Interactor.fetch().totalCreditCardDebtUsd / (getPredictedCreditLimit(filter))*100).toInt()
    }
}
