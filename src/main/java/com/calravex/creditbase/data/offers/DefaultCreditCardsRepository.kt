/*
 * Serves credit card offers and the list of card filter tabs, keeping results in memory so
 * repeated calls skip the network. Offers come from CreditCardsDataSource and are cached per
 * SuggestedCardsFilter, while filter tabs are built by CreditCardFilters and may be pruned by
 * probing each filter's cards through getCardsForFilter, which maps every filter to a RestClient
 * call. Filter lists are cached separately for each value of the updateCreditCardItems flag, and
 * clear() empties all three caches so later calls refetch.
 */
package com.calravex.creditbase.data.offers

import com.calravex.creditbase.domain.NullableIntUtils
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter
import com.calravex.sdk.util.RestClient
import com.calravex.util.RemoteConfigManager
import com.calravex.sdk.model.CreditCard
import repository.CreditCardsRepository
import javax.inject.Inject

class DefaultCreditCardsRepository @Inject constructor(
    private val restClient: RestClient,
    private val creditCardsDataSource: CreditCardsDataSource,
    private val creditScoreDataSource: ScoreRefreshController,
) : CreditCardsRepository {

    private val offersByFilter = mutableMapOf<SuggestedCardsFilter, List<CreditCard>>()
    private var cachedFiltersPrimary: List<CreditCardFilter> = listOf()
    private var cachedFiltersSecondary: List<CreditCardFilter> = listOf()

    override suspend fun getCreditCardOffers(
        filter: SuggestedCardsFilter
    ): Result<List<CreditCard>> {
        // A cached list, even an empty one, is returned without a request.
        offersByFilter[filter]?.let { return Result.success(it) }

        // Only successful results are stored, so a failure is retried on the next call; a null
        // list is stored and returned as empty.
        return creditCardsDataSource.getCreditCardOffers(filter)
            .also { result ->
                result.onSuccess { creditCards -> offersByFilter[filter] = creditCards ?: listOf() }
            }
            .map { it ?: listOf() }
    }

    override suspend fun getAllSuggestedCardsFilters() =
        Result.success(SuggestedCardsFilter.entries.toList())

    override suspend fun getCreditCardFilters(
        updateCreditCardItems: Boolean
    ): Result<List<CreditCardFilter>> {
        // An empty cached list counts as not cached, so a filter list that ends up empty is
        // rebuilt on every call.
        val creditCardFilters =
            if (updateCreditCardItems) cachedFiltersPrimary else cachedFiltersSecondary
        if (creditCardFilters.isNotEmpty()) return Result.success(creditCardFilters)

        // A failed or null fetch counts as no pre-approved data. For example, pre-approved cards
        // with a score of 600 give false, a score of 700 gives true, and no pre-approved cards
        // give true for any score.
        val isPreApprovedDataAvailable =
            getCardsForFilter(CreditCardFilter.HIGHEST_APPROVAL_ODDS).getOrNull()
                ?.isNotEmpty() ?: false
        // Missing score ranges are filled unless pre-approved cards exist and the score is below 650.
        val shouldFillMissingScoreRanges =
            !(isPreApprovedDataAvailable && NullableIntUtils.toIntOrZero(creditScoreDataSource) < 650)
        val filters = CreditCardFilters.buildFilters(
            shouldFillMissingScoreRanges,
            true,
            RemoteConfigManager.getBooleanValue("business_category_enabled"),
        ).filter { filter ->
            when {
                // Without updateCreditCardItems every built filter is kept and no card requests
                // are made.
                !updateCreditCardItems -> true
                // SUGGESTED and SAVED always stay. Each other filter costs one request and stays
                // only if it returns at least one card.
                filter == CreditCardFilter.SUGGESTED || filter == CreditCardFilter.SAVED -> true
                else -> getCardsForFilter(filter).getOrNull()?.isNotEmpty() ?: false
            }
        }
        // The result is cached under the flag value that produced it.
        if (updateCreditCardItems) cachedFiltersPrimary = filters
        else cachedFiltersSecondary = filters
        return Result.success(filters)
    }

    override fun clear() {
        cachedFiltersSecondary = listOf()
        cachedFiltersPrimary = listOf()
        offersByFilter.clear()
    }

    override suspend fun getCardsForFilter(
        filter: CreditCardFilter
    ): Result<List<CreditCard>> {
        val cards =
            when (filter) {
                CreditCardFilter.BALANCE -> restClient.getBalanceTransferCards()
                CreditCardFilter.CASH_BACK -> restClient.getCashBackCards()
                CreditCardFilter.BUSINESS -> restClient.getBusinessCards()
                CreditCardFilter.SUGGESTED -> restClient.getSuggestedCards()
                CreditCardFilter.SAVED -> restClient.getSavedCards()
                // The same pre-approved call backs the check in getCreditCardFilters.
                CreditCardFilter.HIGHEST_APPROVAL_ODDS -> restClient.getPreApprovedCards()
                CreditCardFilter.NO_ANNUAL_FEE -> restClient.getNoAnnualFeeCards()
                CreditCardFilter.REWARDS -> restClient.getRewardsCards()
                CreditCardFilter.SECURED -> restClient.getSecuredCards()
                CreditCardFilter.TRAVEL -> restClient.getTravelCards()
                CreditCardFilter.ZERO_APR -> restClient.getZeroPercentCards()
            }

        // A null from the client becomes an empty list, so this method always reports success.
        return Result.success(cards ?: listOf())
    }
}
