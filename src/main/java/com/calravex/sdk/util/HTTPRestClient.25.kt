package com.calravex.sdk.util

import app.injection.AppComponent
import app.wrapper.CashCardState
import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse
import com.calravex.sdk.model.API.personalizationmodule.SavedCreditCardsModule
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.User
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.toKtResult
import events.DefaultEventBus
import io.reactivex.Single

class HTTPRestClient : RestClient {

    private var dorbeRa: DorbeRa? = null

    private var creditLimitCards: ArrayList<CreditCard>? = null
    private var suggestedCards: List<CreditCard>? = null
    /**
     * Unlike the other lists, this one starts empty rather than null. getSecuredCards still maps
     * null to an empty list.
     */
    private var securedCards: List<CreditCard>? = emptyList()
    private var currentUser: User? = null
    private var scoreOverTimeData: ScoreOverTimeData? = null
    private var selfLenderOverTimeData: ScoreOverTimeData? = null
    private var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null
    private var scoreOverTimeCreditCard: CreditCard? = null
    private var selfLenderLoan: PersonalLoan? = null

    private var ssnTraceAlerts: ArrayList<IDAlert>? = null
    private var sexOffenderAlerts: ArrayList<IDAlert>? = null

    private val timeoutEP = DefaultEventBus()

    private lateinit var api: CalraVexClient

    override fun getSelfLenderLoan(): PersonalLoan? {
        // Hands out selfLenderLoan.copy() rather than the cached field itself.
        return selfLenderLoan?.copy()
    }

    override fun getRewardsSettings(): Single<CashCardState> {
        val ssn = getCredentialsDataStore().getSsn()
        val sessionId = getCredentialsDataStore().getEmail2()
        return convertToCashResponseSingle {
            api.getRewardSettings(
                apiVersion = "v2",
                ssn = ssn,
                sessionId = sessionId
            )
        }
    }

    override suspend fun getSelfLenderLoanWS(
        sessionId: String, sessionIdentifier: String?
    ) {
        val user = getCurrentUser()
        // A missing user or income is sent as 0; fractional income is truncated by toInt().
        val income = user?.annualIncome?.toInt() ?: 0
        val providerId =
            AppComponent.companionInstance.providerRepository.getSelfLenderProviderId("1068ac32-d56c-48b9-af4d-fd6ff844cce6")
        val result = getPersonalLoansByProviderId(
            startPage = 1,
            pageSize = 1000,
            income = income,
            provider = providerId,
            ssn = sessionId,
            email = sessionIdentifier
        )
        // A failed or empty lookup leaves any previously cached loan and over-time data untouched.
        if (result is Result.Success && result.data.items.isNotEmpty()) {
            // Only the first returned loan is kept, out of a page of up to 1000.
            selfLenderLoan = result.data.items[0]
            // Over-time data is loaded here only while the self lender flag is disabled; with it
            // enabled, selfLenderOverTimeData keeps whatever value it already had.
            if (!AppComponent.companionInstance.selfLenderFeatureFlag.isEnabled()) {
                selfLenderOverTimeData =
                    AppComponent.companionInstance.scoreOverTimeSimulator.loadScoreOverTime()
            }
        }
    }

    override suspend fun getSavedCards(): List<CreditCard>? {
        // Missing credentials are sent as empty strings, while getSignedAgreementDates passes them
        // on as null.
        val ssn = getCredentialsDataStore().getSsn() ?: ""
        val sessionId = getCredentialsDataStore().getEmail2() ?: ""
        val usecase = AppComponent.companionInstance.productRankingUseCase
        val vriUseCase = AppComponent.companionInstance.vriUseCase
        val rankingExperiment = AppComponent.companionInstance.rankingExperiment
        val guaranteeExperiment = AppComponent.companionInstance.guaranteeBadgeExperiment
        val result = safeCall {
            api.getPersonalization(
                apiVersion = "v2",
                ssn = ssn,
                sessionId = sessionId,
                moduleType = "CREDIT_CARD_CATEGORIES",
                segment = "SAVED_CARDS",
                sortBy = usecase.getSortType(),
                rankingExperiment = usecase.getVersion(),
                vriVersion = vriUseCase.getVriVersion(),
                guaranteeExperiment = guaranteeExperiment.activateGuaranteeBadge(),
                featureList = getClientType()
            )
        }
        // Null on a failed call, when no SavedCreditCardsModule is present, or when its offers are
        // null. Only the first such module is read.
        return result.toKtResult().getOrNull()?.modules?.filterIsInstance<SavedCreditCardsModule>()
            ?.firstOrNull()?.offers
    }

    override fun getScoreOverTimeData(): ScoreOverTimeData? {
        return scoreOverTimeData
    }

    override fun getScoreOvertimeCards(): List<CreditCard> {
        val resultCards = ArrayList<CreditCard>()
        val currentVisibleCard = getScoreOverTimeCreditCard()

        // add selected score over time card as first card
        if (currentVisibleCard != null) {
            resultCards.add(currentVisibleCard)
            // With no credit-limit cards loaded, the result is empty even though the selected card
            // was already added.
            val limitCards = creditLimitCards ?: return emptyList()

            // get cards belonging to credit limits & filter out duplicates
            for (i in limitCards.indices) {
                // Cards matching the selected card's id are skipped, so it appears only once, at
                // the front.
                if (currentVisibleCard.creditCardId != limitCards[i].creditCardId) {
                    resultCards.add(limitCards[i])
                }
            }

            // return at most 5 cards
            return resultCards.sublistZeroMaxN(5)
        }

        return emptyList()
    }

    override fun getScoreOverTimeCreditCard(): CreditCard? {
        return scoreOverTimeCreditCard
    }

    override fun getSecuredCards(): List<CreditCard> {
        return securedCards ?: emptyList()
    }

    override fun getSelfLenderOverTimeData(): ScoreOverTimeData? {
        return selfLenderOverTimeData
    }

    override suspend fun getSignedAgreementDates(): Result<ProfileSignedAgreementDatesResponse> {
        val ssn: String? = getCredentialsDataStore().getSsn()
        val sessionId: String? = getCredentialsDataStore().getEmail2()
        return safeCall { api.getSignedAgreementDates(getApiVersion(), ssn, sessionId) }
    }

    override fun getSsnTraceAlerts(): ArrayList<IDAlert>? {
        return ssnTraceAlerts
    }

    override fun getSexOffenderAlerts(): ArrayList<IDAlert>? {
        return sexOffenderAlerts
    }

    override fun getSuggestedCards(): List<CreditCard>? {
        return suggestedCards
    }

    fun getTimeoutEP(): DefaultEventBus {
        return timeoutEP
    }

    /**
     * Checks run in a fixed priority order: 5 (new card), then 6 (self lender), then 7 (payment
     * history); the first that qualifies wins. Returns -1 when the user is premium, has no
     * profile, scores above 750, or no check qualifies.
     */
    override fun getSesamePotentialAction1(): Int {
        val currentUser = getCurrentUser()
        if (currentUser != null && !currentUser.isPremiumAccount() && dorbeRa != null && dorbeRa!!.creditScore <= 750) {
            if (RemoteConfigManager.getBooleanValue("show_aoop_newcardscoreincrease") && canShowNewCardScoreIncrease() && getNewCardSimulationModel().getScoreIncrease() > 0) {
                return 5
            }
            if (RemoteConfigManager.getBooleanValue("show_aoop_selflender") && canShowSelfLenderOverTime()) {
                val selfLenderOverTimeData = getSelfLenderOverTimeData()
                if (selfLenderOverTimeData != null && selfLenderOverTimeData.getScoreChange(
                        8, "Average"
                    ) > 0
                ) {
                    return 6
                }
            }
            if (RemoteConfigManager.getBooleanValue("show_aoop_paymenthistory") && canShowPaymentHistorySimulation()) {
                val sixthMonthSimulation = paymentHistorySimulationResponse?.getSixthMonthSimulation()
                if (sixthMonthSimulation != null && sixthMonthSimulation.getAverageScoreChange() > 0) {
                    return 7
                }
            }
        }
        return -1
    }

    override fun getSesamePotentialScoreIncrease(): Int {
        val newCardScoreIncrease = getNewCardSimulationModel().getScoreIncrease()
        val selfLenderOverTimeData = getSelfLenderOverTimeData()
        // highest of the available simulated score increases
        val maxIncrease: Int? = listOfNotNull(
            newCardScoreIncrease,
            selfLenderOverTimeData?.getScoreChange(8, "Average"),
            getPaymentHistorySimulationScoreIncrease()
        ).maxOrNull()
        return maxIncrease ?: 0
    }


    /**
     * Nothing is returned. A result is only broadcast when the search yields at least one loan, so
     * errors and empty responses produce no event.
     */
    override fun getTopAutoLoanRefinanceOption() {
        dorbeRa?.debtAnalysis?.autoLoanDebt?.accountsList?.let { autoLoanAccounts ->
            // Abort if user has no auto loan debt reporting
            if (autoLoanAccounts.isEmpty()) return
            // Abort if user has credit score of 500 or below
            if ((dorbeRa?.creditScore ?: 0) <= 500) return

            // If user report with multiple auto loan debt accounts pick the first one
            val userLoan = autoLoanAccounts[0]

            // Requests page 1 with 50 results. The balance is truncated to whole units, and the
            // same truncated value is reported in the event.
            getAlveNexRefinanceForLoan(
                getCredentialsDataStore().getSsn() ?: "",
                getCredentialsDataStore().getEmail2(),
                1,
                50,
                userLoan.balance.toInt(),
                userLoan.monthlyPayment,
                userLoan.apr,
                null
            ) { response, e ->
                response ?: return@getAlveNexRefinanceForLoan

                response.items.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { topLoan ->
                    broadcastAutoLoanRefinance(
                        AutoLoanRefinanceEvent(
                            isSuccess = true,
                            message = "Top auto loan found, rate: ${topLoan.rate} amount: ${topLoan.loanAmount}",
                            loan = topLoan,
                            accountBalanceAml = userLoan.balance.toInt()
                        )
                    )
                }
            }

        }
    }
}
