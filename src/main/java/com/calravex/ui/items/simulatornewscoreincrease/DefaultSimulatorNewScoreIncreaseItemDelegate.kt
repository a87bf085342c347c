/*
 * Assembles the new-card score simulator item by merging the REST client's new-card simulation
 * with the user's current credit analysis and score history, then attaching configured disclaimer
 * texts. Current grades and balances come from the profile and potential ones from the simulation,
 * so the result pairs before and after values. getNewCardSimulationModel must return a model whose
 * card list is non-null, or the call throws.
 */
package com.calravex.ui.items.simulatornewscoreincrease

import androidx.compose.runtime.internal.StabilityInferred
import app.injection.AppComponent2
import providers.StringProvider
import com.calravex.R
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.ScoreOverTimeItem
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient

@StabilityInferred(parameters = 1)
class DefaultSimulatorNewScoreIncreaseItemDelegate : ISimulatorNewScoreIncreaseItem {
    override fun getSimulatorNewScoreIncreaseItem(
        configurationManager: ClientConfigurationManager,
        stringProvider: StringProvider,
        restClient: RestClient,
        pageName: String,
        position: Int,
        index: Int,
        showDisclaimer: Boolean,
        isPremium: Boolean
    ): SimulatorNewScoreIncreaseItem {
        val newCardSimulationModel = restClient.getNewCardSimulationModel()
        val appComponent = AppComponent2.instance
        val creditLimitPolicy = appComponent.getCapitalOneCardMatcher()
        // Flags matching cards to hide their credit limit in place, before the same list is passed
        // on as newCardList. A null card list throws NullPointerException here.
        newCardSimulationModel.creditCardList!!.forEach { creditCard ->
            if (creditLimitPolicy.isCapitalOneCard(creditCard)) creditCard.hideCreditLimit = true
        }
        // A missing profile or history falls back to an empty default, so the nested reads below
        // can proceed: an absent grade becomes "" and an absent debt becomes 0.
        val dorbeRa: DorbeRa =
            restClient.getDorbeRa() ?: DorbeRa()
        val scoreOverTimeData: ScoreOverTimeData =
            restClient.getScoreOverTimeData() ?: ScoreOverTimeData()
        val scoreOverTime: List<ScoreOverTimeItem>? = scoreOverTimeData.scoreOverTime1
        // Takes the first history entry's change; an empty or missing list gives 0.
        val lastMonthScoreChange = scoreOverTime?.getOrNull(0)?.scoreChange ?: 0
        val scoreDecrease = newCardSimulationModel.scoreDecrease
        val currentUsage: String = dorbeRa.creditScoreAnalysis.creditUsage?.grade ?: ""

        val potentialUsage = newCardSimulationModel.potentialCreditUsageGrade

        val currentBalance = dorbeRa.creditScoreAnalysis.creditUsage?.debt ?: 0

        val potentialBalance = newCardSimulationModel.potentialLimit
        val currentCreditAge: String =
            dorbeRa.creditScoreAnalysis.creditAge?.grade ?: ""

        val potentialCreditAge = newCardSimulationModel.potentialCreditAgeGrade

        val averageAge = newCardSimulationModel.potentialCreditAge

        val currentInquiryAge: String =
            dorbeRa.creditScoreAnalysis.creditInquiries?.grade ?: ""

        val potentialInquiryAge = newCardSimulationModel.potentialCreditInquiryGrade

        val inquiries = newCardSimulationModel.potentialCreditInquiries

        val newCardList = newCardSimulationModel.creditCardList
        // This reads restClient.getDorbeRa(), not the fallback above, so a missing profile gives
        // -1 here.
        val currentCreditScore: Int =
            restClient.getDorbeRa()?.creditScore ?: -1

        // Both changes are read from the same history object, which is the empty fallback when the
        // client had none.
        val monthChange: Int = scoreOverTimeData.getScoreChange(1, "Average")
        val sixMonthChange: Int = scoreOverTimeData.getScoreChange(6, "Average")

        // Each disclaimer is looked up in the configuration by its numeric key, with the localized
        // tooltip string passed as the second argument to getDisclaimer.
        val scoreIncreaseDisclaimer = configurationManager.getDisclaimer(30, stringProvider.getString(R.string.scoreincreasesim_header_tooltip))
        val creditUsageBalanceDisclaimer = configurationManager.getDisclaimer(33, stringProvider.getString(R.string.scoreincreasesim_creditusage_balance_tooltip))
        val creditUsageLimitDisclaimer = configurationManager.getDisclaimer(34, stringProvider.getString(R.string.scoreincreasesim_creditusage_limit_tooltip))
        val creditAgeDisclaimer = configurationManager.getDisclaimer(35, stringProvider.getString(R.string.scoreincreasesim_creditage_tooltip))
        val inquiriesDisclaimer = configurationManager.getDisclaimer(36, stringProvider.getString(R.string.scoreincreasesim_creditinquiry_tooltip))
        val disclaimerForInHouseSimulator = configurationManager.getDisclaimer(125, stringProvider.getString(R.string.inhouse_simulator_disclaimer))
        // Arguments are positional, so their order must match the SimulatorNewScoreIncreaseItem
        // constructor exactly. Swapping two values of the same type, such as the Int changes or
        // the disclaimer strings, would still compile.
        return SimulatorNewScoreIncreaseItem(
            pageName,
            position,
            lastMonthScoreChange,
            scoreDecrease,
            currentUsage,
            potentialUsage,
            currentBalance,
            potentialBalance,
            currentCreditAge,
            potentialCreditAge,
            averageAge,
            currentInquiryAge,
            potentialInquiryAge,
            inquiries,
            newCardList,
            index,
            currentCreditScore,
            monthChange,
            sixMonthChange,
            showDisclaimer,
            isPremium,
            scoreIncreaseDisclaimer,
            creditUsageBalanceDisclaimer,
            creditUsageLimitDisclaimer,
            creditAgeDisclaimer,
            inquiriesDisclaimer,
            disclaimerForInHouseSimulator
            )
    }
}
