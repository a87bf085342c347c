/*
 * Loads the marketplace credit card list as a cold Flow. Each collection reads the filters,
 * ranking settings and badge flag, then hands a callback to HTTPRestClient. On success the
 * callback filters the cards, flags some to hide their credit limit, emits the cards with a total
 * count, may send an acknowledgement, and completes the flow. A server error or a null dorbeRa
 * ends the flow with an exception instead.
 */
package com.calravex.ui.credit.marketplace

import javax.inject.Inject

import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.model.getCategory
import com.calravex.sdk.model.getType
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import di.instance.CapitalOneCardMatcher
import app.creditcard.GuaranteeBadgeExperiment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetCreditCardsUseCase @Inject constructor(
    private val httpRestClient: HTTPRestClient,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val capitalOnePreScreenUseCase: CapitalOnePreScreenUseCase,
    private val creditCardCreditLimitUseCase: CapitalOneCardMatcher,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
) {
    fun getCreditCardsFlow(filters: MarketplaceFilters?): Flow<Pair<List<CreditCard>, Int>> =
        callbackFlow {
            if (httpRestClient.dorbeRa != null) {
                val type = filters?.getType()
                val category = filters?.getCategory()
                val sortType = getProductRankingUseCase.getSortType(true)
                val guaranteeBadgeActive: Boolean = sesameGuaranteeUseCase.activateGuaranteeBadge()
                val version = getProductRankingUseCase.getVersion()
                // The callback may run outside a coroutine, so it uses the non-suspending trySend
                // and close.
                val callBack = CallBack.CreditCardsCallBack { ccs: CreditCardResponse?, e: ServerError? ->
                    if (e != null) {
                        close(e)
                    } else {
                        val cards = CreditCard.filterCardListForAdapter(ccs?.creditCards)
                        cards.forEach { card ->
                            if (creditCardCreditLimitUseCase.isCapitalOneCard(card)) {
                                card.hideCreditLimit = true
                            }
                        }
                        // A missing response or missing count gives 0. For example, a null ccs
                        // emits the filtered cards paired with 0.
                        val total = ccs?.totalCount?.toInt() ?: 0
                        trySend(cards to total)

                        // This runs after the emission and only when the flag is exactly true. A
                        // null or false flag skips it.
                        if (ccs?.needCapOnePrescreenAcknowledge == true) {
                            capitalOnePreScreenUseCase.acknowledge()
                        }

                        // Closing after one emission lets collectors finish. Without it,
                        // collection would hang in awaitClose.
                        close()
                    }
                }
                httpRestClient.getCreditCardsByType(
                    type,
                    category,
                    filters,
                    "marketplace",
                    sortType,
                    version,
                    guaranteeBadgeActive,
                    callBack
                )
            } else {
                close(IllegalStateException("Credit profile not found"))
            }
            // callbackFlow requires awaitClose to keep the producer open until close or
            // cancellation. The empty block means nothing is released when collection stops.
            awaitClose { }
        }
}
