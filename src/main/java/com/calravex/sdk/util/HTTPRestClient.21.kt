package com.calravex.sdk.util

import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.OffersResponse
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.CreditAgeDetails
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditInquiriesDetails
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.sdk.model.NewCardSimulationModel
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.ScoreOverTimeData
import injection.AppComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HTTPRestClient : RestClient {

    internal var dorbeRa: DorbeRa? = null
    /**
     * Starts empty, so callers get an empty list rather than null.
     */
    private var noAnnualFeeCards = listOf<CreditCard>()


    internal var scoreOverTimeData: ScoreOverTimeData? = null
    internal var scoreOverTimeCreditCard: CreditCard? = null
    private var newCardSimulationResponse: CreditScoreSimulationResponse? = null
    private var cardDeclinedSimulationResponse: CreditScoreSimulationResponse? = null
    /**
     * Reading notificationBanners before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationBanners: List<NotificationBanner>
    internal lateinit var api: CalraVexClient

    override fun getNoAnnualFeeCards(): List<CreditCard> {
        return noAnnualFeeCards
    }

    /**
     * Builds the model from cached profile and simulation data. Every missing input falls back to
     * 0, never null.
     */
    override fun getNewCardSimulationModel(): NewCardSimulationModel {
        val newCardSimulationModel = NewCardSimulationModel()
        val creditUsageDetails = dorbeRa?.creditScoreAnalysis?.creditUsage

        // When de-duplicated offers exist, the potential limit is the current limit plus the first
        // card's predicted limit. For example, a limit of 5000 and a predicted 2000 give 7000.
        // With no usage details, the current limit counts as 0.
        if (!deDupedAOOPCards.isNullOrEmpty()) {
            newCardSimulationModel.creditCardList = getDeDupedCards(5, 5, 0)
            newCardSimulationModel.potentialLimit =
                (creditUsageDetails?.limit
                    ?: 0) + deDupedAOOPCards!![0].predictedCreditLimit!!
        } else {
            newCardSimulationModel.creditCardList = ArrayList()
            newCardSimulationModel.potentialLimit = creditUsageDetails?.limit ?: 0
        }

        // With no simulation response cached, the score change is 0.
        newCardSimulationModel.scoreIncrease =
            newCardSimulationResponse?.creditScoreChange
                ?: 0
        newCardSimulationModel.scoreDecrease =
            cardDeclinedSimulationResponse?.creditScoreChange
                ?: 0
        // The grade uses the potential limit computed above, so that value must be set first.
        // Without usage details, the percentage is 0.
        newCardSimulationModel.potentialCreditUsageGrade =
            CreditUsageDetails.getGradeFromPercentage(
                creditUsageDetails?.getPotentialCreditUsagePercentage(newCardSimulationModel.potentialLimit)
                    ?: 0
            )
        newCardSimulationModel.potentialCreditAge =
            dorbeRa?.debtAnalysis?.newCardCreditAgeInMonths
                ?: 0
        newCardSimulationModel.potentialCreditAgeGrade =
            CreditAgeDetails.getGradeFromAgeMonths(newCardSimulationModel.potentialCreditAge)
        // For example, 3 inquiries in the last 12 months become 4. With no inquiry data the count
        // is 1.
        newCardSimulationModel.potentialCreditInquiries =
            (dorbeRa?.creditScoreAnalysis?.creditInquiries?.last12Months
                ?: 0) + 1 // Add 1 for new card
        newCardSimulationModel.potentialCreditInquiryGrade =
            CreditInquiriesDetails.getGradeFromInquiriesCount(newCardSimulationModel.potentialCreditInquiries)

        return newCardSimulationModel
    }

    fun getNewCardSimulationResponse(): CreditScoreSimulationResponse? {
        return newCardSimulationResponse
    }

    // DE-DUPED AOOP OFFERS
    private var deDupedAOOPCards: ArrayList<CreditCard>? = null

    override fun getNotificationBanners(): List<NotificationBanner> {
        return notificationBanners
    }

    private var creditUsageCards: ArrayList<CreditCard>? = null
    private var creditLimitCards: ArrayList<CreditCard>? = null

    private var creditCardsElegantFallback = false

    override suspend fun getOffersAPICreditCards(
        sessionId: String,
        sessionIdentifier: String?,
        rankingType: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean
    ) {
        val offersPersonalizationContainerResponse =
            safeCall {
                api.getCreditCardOffersContainer(
                    "v2",
                    "CREDIT_CARDS",
                    clientType,
                    sessionId,
                    sessionIdentifier,
                    "offers",
                    rankingType,
                    AppComponent.getInstance().calraVexSDK.isOnHardPullFlow,
                    cciVersion,
                    guaranteeBadge
                )
            }
        if (offersPersonalizationContainerResponse is Result.Success<PersonalizationResponse>) {
            setCreditCardsOffersFromModules(offersPersonalizationContainerResponse.data.modules)
            checkModuleCapitalOnePreScreen(offersPersonalizationContainerResponse.data.modules)
            val enableHardPullFlow = AppComponent.getInstance().calraVexSDK.isOnHardPullFlow

            // The five apply jobs start only on the hard-pull flow. They run in a separate scope,
            // so this suspend function returns without waiting for them.
            if (enableHardPullFlow) {
                getCoroutineScope().launch(getDispatcherProvider().io()) {
                    async {
                        applyOffersResult1(
                            this@HTTPRestClient,
                            offersPersonalizationContainerResponse
                        )
                    }
                    async {
                        applyOffersResult2(
                            this@HTTPRestClient,
                            offersPersonalizationContainerResponse
                        )
                    }
                    async {
                        applyOffersResult3(
                            this@HTTPRestClient,
                            offersPersonalizationContainerResponse
                        )
                    }
                    async {
                        applyOffersResult4(
                            this@HTTPRestClient,
                            offersPersonalizationContainerResponse
                        )
                    }
                    async {
                        applyOffersResult5(
                            this@HTTPRestClient,
                            offersPersonalizationContainerResponse
                        )
                    }
                    // The async blocks above are not awaited, so this check and assignment can run
                    // while they are still executing.
                    if (scoreOverTimeData != null) {
                        scoreOverTimeCreditCard = getFirstCardOver15PercentCreditLimitCard()
                    }
                }
            }

        } else if (offersPersonalizationContainerResponse is Result.Error<PersonalizationResponse>) {
            // The fallback flag is set only on error, and it is true only for code NET_001. A
            // later success leaves the previous value in place.
            creditCardsElegantFallback =
                offersPersonalizationContainerResponse.serverError.code == "NET_001"
        }
    }

    override suspend fun getOffersAPIHomePage(
        sessionId: String,
        sessionIdentifier: String?,
        rankingType: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean
    ): Result<OffersResponse> {
        val offersResponse =
            safeCall {
                api.getOffersAPIByContainer(
                    "v2",
                    "HOME_PAGE",
                    clientType,
                    sessionId,
                    sessionIdentifier,
                    "aoop",
                    rankingType,
                    cciVersion = cciVersion,
                    guaranteeBadge = guaranteeBadge
                )
            }

        if (offersResponse is Result.Success) {
            checkCapitalOnePreScreen(offersResponse.data.modules)
            // If modules is null, the response is returned with neither card list touched.
            offersResponse.data.modules?.let { modules ->
                for (offersModule in modules) {
                    if (offersModule.offers != null) {
                        // Module names are matched by case-insensitive substring. CREDIT_LIMIT is
                        // tested first, so a name containing both keywords fills only
                        // creditLimitCards.
                        if (offersModule.module?.contains(
                                "CREDIT_LIMIT",
                                ignoreCase = true
                            ) == true
                        ) {
                            val cards = offersModule.getCreditCardOffers()
                            // The response-level sortBy is stamped onto every card, but only when
                            // it is present. Otherwise each card keeps its own value.
                            if (offersResponse.data.sortBy != null) {
                                for (card in cards) {
                                    card.sortBy = offersResponse.data.sortBy;
                                }
                            }
                            // The cards are copied into a new list before filterAoopOffers runs on
                            // the module.
                            creditLimitCards = ArrayList(cards)
                            offersModule.filterAoopOffers(offersModule.offerDisplayCount)
                        } else if (offersModule.module?.contains(
                                "CREDIT_USAGE",
                                ignoreCase = true
                            ) == true
                        ) {
                            val cards = offersModule.getCreditCardOffers()
                            if (offersResponse.data.sortBy != null) {
                                for (card in cards) {
                                    card.sortBy = offersResponse.data.sortBy;
                                }
                            }
                            creditUsageCards = ArrayList(cards)
                            offersModule.filterAoopOffers(offersModule.offerDisplayCount)
                        }
                    } else {
                        // A module without offers stops the scan of the remaining modules
                        return offersResponse
                    }
                }
            }
        }

        return offersResponse
    }
}
