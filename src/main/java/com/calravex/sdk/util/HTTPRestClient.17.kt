package com.calravex.sdk.util

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.creditbase.data.CreditCardProductCashRewards
import com.calravex.creditbase.data.CreditCardProductCategory
import com.calravex.creditbase.data.CreditCardProductType
import com.calravex.creditbase.data.CreditCardProductsDisplayArea
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.model.SortByFilter
import com.calravex.sdk.model.toApiString
import com.calravex.util.toKtResult
import app.injection.AppComponent2

@StabilityInferred(parameters = 0)
class HTTPRestClient : RestClient {
    private var dorbeRa: DorbeRa? = null

    /**
     * Every request reads api, so it has to be assigned before the first call; reading an
     * unassigned lateinit property throws.
     */
    private lateinit var api: CalraVexClient

    override suspend fun getCreditCardProducts(module: String, container: String): kotlin.Result<List<CreditCard>?> {
        // Returns the offers of the first module whose name matches module, or null when none
        // matches or the response has no modules.
        val ssn = getCredentialsDataStore().ssn ?: ""
        val email = getCredentialsDataStore().email2
        // The use cases are looked up on every call, so the version and badge values reflect their
        // state at request time.
        val productRankingUseCase = AppComponent2.instance().productRankingUseCase()
        val vriUseCase = AppComponent2.instance().vriUseCase()
        val guaranteeBadgeUseCase = AppComponent2.instance().guaranteeBadgeUseCase()
        val result = safeCall {
            api.getOffersAPIByContainer(
                "v2",
                container,
                getClientType(),
                ssn,
                email,
                "aoop",
                vriUseCase.getVriVersion(),
                productRankingVersion = productRankingUseCase.getVersion(),
                guaranteeBadge = guaranteeBadgeUseCase.activateGuaranteeBadge(),
            )
        }.toKtResult()
        // A failed request yields a successful result holding null.
        return kotlin.Result.success(
            result.getOrNull()?.modules?.find { it.module == module }?.creditCardOffers
        )
    }

    override suspend fun getCreditCardProducts(
        type: CreditCardProductType?,
        cashRewards: List<CreditCardProductCashRewards>?,
        category: CreditCardProductCategory?,
        noAnnualFee: Boolean?,
        displayArea: CreditCardProductsDisplayArea,
        sort: String,
        zeroBalanceTransferApr: Boolean?,
        zeroIntroPurchaseApr: Boolean?,
        cciVersion: String?,
        guaranteeBadge: Boolean,
    ): kotlin.Result<List<CreditCard>> {
        val ssn = getCredentialsDataStore().ssn
        val email = getCredentialsDataStore().email2
        // Both stay null while dorbeRa is null, and are then sent to the API as null.
        val creditScore = dorbeRa?.creditScore
        val totalMonthlyPayment = dorbeRa?.debtAnalysis?.totalMonthlyPayment
        val result = safeCall {
            api
                .getAllCreditCardsByType(
                    apiVersion = "v2",
                    ssn = ssn,
                    email = email,
                    cardType = type?.apiValue,
                    category = category?.apiValue,
                    ficoScore = creditScore,
                    grossAnnualIncome = totalMonthlyPayment,
                    housingPayments = null,
                    cashRewards = cashRewards?.map { it.apiValue },
                    rewardPoints = null,
                    zeroBalanceTransferApr = zeroBalanceTransferApr,
                    zeroIntroPurchaseApr = zeroIntroPurchaseApr,
                    noAnnualFee = noAnnualFee,
                    requestId = null,
                    deviceId = null,
                    client = getClientType(),
                    displayArea = displayArea.apiValue,
                    sort = sort,
                    cciVersion = cciVersion,
                    guaranteeBadge = guaranteeBadge,
                    browserUserAgent = null,
                )
            }
            .toKtResult()

        // Failures pass through unchanged, and a missing card list becomes an empty list, so a
        // success never holds null.
        return result.fold(
            onSuccess = {
                kotlin.Result.success((it.creditCards ?: emptyList()))
            },
            onFailure = {
                kotlin.Result.failure(it)
            }
        )
    }

    override fun getCreditCardReviews(
        creditCard: CreditCard,
        page: Int,
        pageSize: Int,
        starFilters: List<RatingStarFilter>?,
        sortOrder: SortByFilter?,
        onSuccess: (OfferReviewsResponse) -> Unit,
        onError: (ServerError) -> Unit,
    ) {
        // The credentials are read inside the block, when the request runs, rather than when this
        // method is called.
        defaultCall(
            block = {
                api.getCreditCardReviews(
                    version = "v2",
                    ssn = getCredentialsDataStore().ssn,
                    email = getCredentialsDataStore().email2,
                    id = creditCard.creditCardId,
                    page = page,
                    pageSize = pageSize,
                    starFilters = starFilters?.let { toApiString(it) },
                    sortOrder = sortOrder?.apiSort,
                )
            },
            onSuccess = {
                onSuccess(it)
            },
            onError = {
                onError(it)
            }
        )
    }


}
