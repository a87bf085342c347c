package com.calravex.sdk.util

import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.MarketplaceFilters
import retrofit2.Response

internal class HTTPRestClientGetCreditCardsByType11(
    private val client: HTTPRestClient,
    private val sessionId: String?,
    private val sessionIdentifier: String?,
    private val type: String?,
    private val category: String?,
    private val filters: MarketplaceFilters,
    private val creditScore: Int?,
    private val totalMonthlyPayment: Int?,
    private val approvalOddsFinalList: List<String>?,
    private val displayArea: String?,
    private val sort: String?,
    private val cciVersion: String?,
    private val guaranteeBadge: Boolean
) {
    suspend operator fun invoke(): Response<CreditCardResponse?> {
        // A false flag becomes null, so the request carries either true or null. For example,
        // false gives null and true gives true.
        val newFiltersSavedCardFilter = filters.savedCards.takeIf { it == true }
        val newFiltersRecentCardFilter = filters.recentlyViewedAndApplied.takeIf { it == true }
        // An empty issuer selection becomes null rather than an empty list.
        val finalIssuers = filters.issuers.map { it.queryValue }.takeIf { it.isNotEmpty() }
        // Unlike issuers, an empty rewards list stays empty; only a null list yields null.
        val finalRewards = filters.rewardsList?.map { it.apiValue }

        // The server receives cciVersion under the name cciMinTierVisible.
        return client.api.getAllCreditCardsByType(
            version = "v2",
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier,
            clientType = client.getClientType(),
            type = type,
            category = category,
            newFiltersSavedCardFilter = newFiltersSavedCardFilter,
            newFiltersRecentCardFilter = newFiltersRecentCardFilter,
            creditScore = creditScore,
            totalMonthlyPayment = totalMonthlyPayment,
            finalIssuers = finalIssuers,
            finalRewards = finalRewards,
            approvalOddsFinalList = approvalOddsFinalList,
            newFiltersIntroAPRBalanceTransferFilter = filters.featuresIntroBalAPR,
            newFiltersIntroAPRPurchasesFilter = filters.featuresIntroPurchaseAPR,
            newFiltersNoAnnualFeeFilter = filters.featuresNoAnnualFee,
            newFiltersNoForeignFeeFilter = filters.featuresNoFee,
            newFiltersSoftCreditCheckFilter = filters.featuresNoImpact,
            displayArea = displayArea,
            sort = sort,
            cciMinTierVisible = cciVersion,
            guaranteeBadge = guaranteeBadge,
            ratingSelected = filters.ratingSelected
        )
    }
}
