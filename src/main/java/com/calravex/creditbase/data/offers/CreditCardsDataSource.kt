/*
 * Maps each SuggestedCardsFilter value to one credit card query and returns the outcome as a
 * Result holding a card list. Only the approval-odds case has a fallback: it reads the
 * pre-approved cards from the rest client and queries the product endpoint for the
 * PRE_APPROVED_CARDS module only when that read is null. The suggested case wraps the rest
 * client's suggested list. Every other case calls getCreditCardProducts in the
 * suggested-best-cards display area, using a sort type and version from the ranking config and a
 * badge value from the guarantee experiment, and adds one filter for that case.
 * getCreditCardOffers is the public entry and delegates to this mapping.
 */
package com.calravex.creditbase.data.offers

import com.calravex.creditbase.data.CreditCardProductCashRewards
import com.calravex.creditbase.data.CreditCardProductCategory
import com.calravex.creditbase.data.CreditCardProductType
import com.calravex.creditbase.data.CreditCardProductsDisplayArea
import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter
import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter.*
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.RestClient
import app.creditcard.GuaranteeBadgeExperiment
import javax.inject.Inject

/**
 * Holds no state of its own: each call queries the ranking config and badge experiment again, so
 * the request follows whatever they return at that moment.
 */
class CreditCardsDataSource @Inject constructor(
    private val restClient: RestClient,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment
) {
    /**
     * The when is an expression with no else branch, so a new SuggestedCardsFilter value will not
     * compile here until it gets its own case.
     */
    private suspend fun retrieveCreditCards(filter: SuggestedCardsFilter): Result<List<CreditCard>> {
        return when (filter) {
            HIGHEST_APPROVAL_ODDS -> {
                // A null read sends the request to the product endpoint instead; map turns a
                // successful null body into an empty list and passes a failure through unchanged.
                if (restClient.getPreApprovedCards() == null) {
                    restClient.getCreditCardProducts(module = "PRE_APPROVED_CARDS").map { it.orEmpty() }
                } else {
                    // Reads the pre-approved list again and wraps it as a success, with an empty
                    // list if this read yields null.
                    Result.success(restClient.getPreApprovedCards() ?: listOf())
                }
            }

            SUGGESTED_CARDS -> {
                // This case always succeeds, because a null list becomes an empty one, so callers
                // cannot tell a missing list from an empty one.
                Result.success(restClient.getSuggestedCards() ?: listOf())
            }

            ZERO_PERCENT_INTRO_BALANCE_TRANSFER_APR -> {
                // This branch and the ones below pass the same display area, getSortType(true),
                // version and badge arguments; only the filter argument differs, here
                // zeroBalanceTransferApr.
                restClient.getCreditCardProducts(
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
                    zeroBalanceTransferApr = true,
                )
            }

            ZERO_PERCENT_INTRO_PURCHASE_APR -> {
                restClient.getCreditCardProducts(
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
                    zeroIntroPurchaseApr = true
                )
            }

            NO_ANNUAL_FEE -> {
                restClient.getCreditCardProducts(
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
                    noAnnualFee = true,
                )
            }

            // Narrows by product type instead of a boolean flag.
            BALANCE_TRANSFER -> {
                restClient.getCreditCardProducts(
                    type = CreditCardProductType.BALANCE_TRANSFER,
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
                )
            }

            // Cash back is sent as a one-element cashRewards list.
            CASH_BACK -> {
                restClient.getCreditCardProducts(
                    cashRewards =
                        listOf(CreditCardProductCashRewards.CASH_BACK),
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
                )
            }
            // The TRAVEL filter is queried as the AIRLINE category.
            TRAVEL -> {
                restClient.getCreditCardProducts(
                    category = CreditCardProductCategory.AIRLINE,
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
                )
            }
            // Same shared arguments as above, narrowed to the BUSINESS category.
            BUSINESS -> {
                restClient.getCreditCardProducts(
                    category = CreditCardProductCategory.BUSINESS,
                    displayArea = CreditCardProductsDisplayArea.SUGGESTED_BEST_CARDS,
                    sort = getProductRankingUseCase.getSortType(true),
                    cciVersion = getProductRankingUseCase.getVersion(),
                    guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
                )
            }
        }
    }

    /**
     * Returns exactly the Result that retrieveCreditCards builds for the filter.
     */
    suspend fun getCreditCardOffers(filter: SuggestedCardsFilter): Result<List<CreditCard>> = retrieveCreditCards(filter)
}
