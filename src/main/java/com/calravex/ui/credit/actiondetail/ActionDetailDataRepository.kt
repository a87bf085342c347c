/*
 * Collects credit-profile figures for an action-detail view and returns plain values, substituting
 * 0 or an empty string when data is absent. Most values come from the object returned by
 * httpRestClient.getDorbeRa(). Negative-remark accounts come from the injected DorbeRaSummary, and
 * monthly score changes come from the payment-history simulation response or from goal actions.
 * Personalization containers are read from an in-memory source first and from the network only
 * when memory has none. Potential credit usage combines predicted limits of suggested cards with
 * the current limit.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.creditbase.data.goals.GoalsRepository
import com.calravex.sdk.model.API.personalizationmodule.SuggestedCreditCardsModule
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository as PersonalizationDataSource
import com.calravex.ui.profile.ProfileUseCase
import com.calravex.util.Constants
import com.calravex.util.extensions.empty
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.toScoreOverTimeData
import dorbera.DorbeRaSummary
import providers.LocalUserProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * The two personalization sources share one type and are told apart only by their Named
 * qualifiers, so swapping the qualifiers would swap cache and network.
 */
class ActionDetailDataRepository @Inject constructor(
    private val dorbeRaRepository: DorbeRaSummary,
    private val httpRestClient: HTTPRestClient,
    private val profileUseCase: ProfileUseCase,
    private val localUserProvider: LocalUserProvider,
    private val goalsRepository: GoalsRepository,
    @Named("network") private val personalizationNetworkDataSource: PersonalizationDataSource,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationDataSource
) {

    /**
     * Returns the container from memory, or else from the network; a successful network response is kept in memory.
     */
    suspend fun getContainer(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL,
        secondEndpointFlag: String?,
        thirdEndpointFlag: String?,
        sixthEndpointFlag: String?,
        eightEndpointFlag: Boolean
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        // Both sources get identical arguments. Any non-null memory result is returned as is. A
        // non-success network result is returned without being cached, so the next call asks the
        // network again.
        val responseFromMemory: HTTPRestClient.Result<PersonalizationResponse> =
            personalizationMemoryDataSource.getPersonalizationContainer(
                container,
                bureau,
                secondEndpointFlag,
                thirdEndpointFlag,
                sixthEndpointFlag,
                eightEndpointFlag
            ) ?: personalizationNetworkDataSource.getPersonalizationContainer(
                container,
                bureau,
                secondEndpointFlag,
                thirdEndpointFlag,
                sixthEndpointFlag,
                eightEndpointFlag
            )?.apply {
                // Only Success results are stored, keyed by container and bureau, so an error is
                // never replayed from memory.
                if (this is HTTPRestClient.Result.Success) {
                    personalizationMemoryDataSource.setResponse(container, bureau, this)
                }
            } ?: return null

        return responseFromMemory
    }

    fun getCreditCardDebtTotal(): Int {
        val totalDebt = httpRestClient.getDorbeRa()?.debtAnalysis?.creditCardDebt?.totalDebt
        return totalDebt ?: 0
    }

    /**
     * The limit comes from the score analysis's credit-usage details, the same object used for the
     * usage grade and potential usage below.
     */
    fun getCreditLimit(): Int {
        return getCreditUsageDetails()?.limit ?: 0
    }

    fun getCreditRank(): String {
        return httpRestClient.getDorbeRa()?.creditRank ?: ""
    }

    fun getPaymentHistoryGrade(): String {
        return httpRestClient.getDorbeRa()?.creditScoreAnalysis?.paymentHistory?.grade ?: ""
    }

    /**
     * This reads from the injected summary rather than from httpRestClient, and a missing payment
     * history yields null instead of an empty array.
     */
    fun getNegativeRemarkAccounts(): Array<NegativeRemarkAccount>? {
        return dorbeRaRepository.paymentHistory?.negativeRemarkAccounts
    }

    fun getCreditScore(): Int {
        return httpRestClient.getDorbeRa()?.creditScore ?: 0
    }

    fun getCreditUsagePercentage(): Int {
        return httpRestClient.getDorbeRa()?.creditUsagePercentage ?: 0
    }

    private fun sumPredictedCreditLimits(cards: List<CreditCard>): Int =
        cards.sumOf { it.predictedCreditLimit }

    /**
     * A null module or null offers list contributes 0, and null offers are dropped. For example,
     * suggested cards predicting 2000 and 3000 plus a current limit of 5000 give 10000.
     */
    private suspend fun calculateTotalLimit(): Int =
        sumPredictedCreditLimits(getSuggestedCreditCardsModule()?.offers.orEmpty().filterNotNull()) +
            getCreditLimit()

    /**
     * The percentage itself is computed by CreditUsageDetails. Missing usage details give 0
     * whatever the limit.
     */
    private fun potentialUsagePercentage(creditUsage: CreditUsageDetails?, totalLimit: Int) =
        creditUsage?.getPotentialCreditUsagePercentage(totalLimit) ?: 0

    /**
     * The total limit is computed first, which suspends to fetch the suggested-card module. The
     * usage details are then read again for the percentage.
     */
    suspend fun getPotentialCreditUsagePercentage(): Int {
        val totalLimit = calculateTotalLimit()
        val creditUsage = getCreditUsageDetails()
        return potentialUsagePercentage(creditUsage, totalLimit)
    }

    suspend fun getSuggestedCreditCardsModule(): SuggestedCreditCardsModule? =
        profileUseCase.getSuggestedCreditCardsModule()

    /**
     * Returns the average score change for the first month.
     */
    fun getFirstMonthAverageScoreChange(): Int {
        // Missing simulation data at any level gives 0, so a zero change and absent data look the
        // same to callers.
        return httpRestClient.paymentHistorySimulationResponse?.firstMonthSimulation?.averageScoreChange ?: 0
    }

    /**
     * Returns the average score change for the sixth month.
     */
    fun getSixthMonthAverageScoreChange(): Int {
        return httpRestClient.paymentHistorySimulationResponse?.sixthMonthSimulation?.averageScoreChange ?: 0
    }

    fun isPremium() = localUserProvider.currentUser.isPremiumAccount

    /**
     * Returns the score change for the first or sixth month.
     *
     * @param isFirstMonth Whether the score change is for the first month.
     * @param actionType The type of action.
     * @return An [Int] that represents the score change.
     */
    fun getGoalScoreChange(isFirstMonth: Boolean, actionType: String): Int {
        // Only the first group returned for the action type, its first action and its first
        // successful simulation are consulted. Any other entries are ignored.
        val actions =
            goalsRepository.getActionsByType(actionType)
        // The first month reads scoreOverTime1 and any other request reads scoreOverTime6, in both
        // cases the first point's scoreChange. A null or empty link anywhere in the chain gives 0.
        return if (isFirstMonth) {
            actions.firstOrNull()?.actions?.firstOrNull()?.simulationsResponse?.successful?.firstOrNull()?.toScoreOverTimeData()
                ?.scoreOverTime1?.firstOrNull()?.scoreChange ?: 0
        } else {
            actions.firstOrNull()?.actions?.firstOrNull()?.simulationsResponse?.successful?.firstOrNull()?.toScoreOverTimeData()
                ?.scoreOverTime6?.firstOrNull()?.scoreChange ?: 0
        }
    }

    /**
     * Returns the [CreditUsageDetails] from the credit profile's score analysis.
     *
     * @return An instance of [CreditUsageDetails] or `null` if the credit profile or its score analysis is missing.
     */
    private fun getCreditUsageDetails(): CreditUsageDetails? = httpRestClient.getDorbeRa()?.creditScoreAnalysis?.creditUsage

    fun getCreditUsageGrade(): String {
        return getCreditUsageDetails()?.grade ?: ""
    }

    /**
     * A null percentage returns String.empty without consulting the grade mapping.
     */
    fun getGradeFromPercentage(percentage: Int?): String {
        return percentage?.let { CreditUsageDetails.getGradeFromPercentage(it) } ?: String.empty
    }
}
