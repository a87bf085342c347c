/*
 * Builds the LexingtonLaw AOOP card model from the user's credit data held by the rest client.
 * Payment history counts become colored negative-mark rows, and the removable-mark count picks the
 * score description. The payment history simulation supplies the one-month and six-month score
 * change figures, each falling back to 0 when absent.
 */
package com.calravex.ui.items.dorvirel.aoop

import app.dorvirel.LexingtonLawOfferBulletsUseCase
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.extensions.isPositive
import providers.StringProvider

class DefaultLexingtonLawAoopItemDelegate : ILexingtonLawAoopItem {

    /**
     * Maps a negative-mark count to a traffic-light color: 0 is green, 1 or 2 is yellow, and 3 or
     * more is red.
     */
    private fun getMarkColorAccordingToCount(count: Int): Int {
        return when {
            count == 0 -> R.color.green_negative_mark
            // Because count < 3 also holds for negative counts, a value such as -1 gets yellow
            // rather than green.
            count in 1..2 || count < 3 -> R.color.yellow_negative_mark
            else -> R.color.red_negative_mark
        }
    }

    override fun getLexingtonLawAoopItem(
        clientConfigurationManager: ClientConfigurationManager,
        stringProvider: StringProvider,
        experimentManager: ExperimentsManager,
        lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
        restClient: RestClient,
        pageName: String,
        position: Int,
        location: String,
        nextOfferPosition: Int,
        actionName: String?
    ): LexingtonLawAoopItem {
        val negativeMarks = mutableListOf<NegativeMarkItem>()
        // The rest client must be an HTTPRestClient here, and any other implementation makes this
        // cast throw ClassCastException.
        val paymentHistorySimulationResponse =
            (restClient as HTTPRestClient).paymentHistorySimulationResponse
        // Rows are added only when payment history is present; otherwise the list stays empty.
        restClient.dorbeRa?.creditScoreAnalysis?.paymentHistory?.let {
            // Payment History/Negative Marks
            negativeMarks.add(
                NegativeMarkItem(
                    R.string.late_payments,
                    it.latePaymentAccounts,
                    getMarkColorAccordingToCount(it.latePaymentAccounts)
                )
            )
            // Rows are appended in a fixed display order: late payments, collections,
            // foreclosures, bankruptcies, then charge-offs.
            negativeMarks.add(
                NegativeMarkItem(
                    R.string.collection_accounts,
                    it.collections,
                    getMarkColorAccordingToCount(it.collections)
                )
            )
            negativeMarks.add(
                NegativeMarkItem(
                    R.string.foreclosures,
                    it.foreclosures,
                    getMarkColorAccordingToCount(it.foreclosures)
                )
            )
            negativeMarks.add(
                NegativeMarkItem(
                    R.string.bankruptcies,
                    it.bankruptcies,
                    getMarkColorAccordingToCount(it.bankruptcies)
                )
            )
            negativeMarks.add(
                NegativeMarkItem(
                    R.string.charge_offs, it.chargeOffs,
                    getMarkColorAccordingToCount(it.chargeOffs)
                )
            )
        }

        // Falls back to the number of rows built. That gives 5 when payment history exists without
        // a removable count, and 0 when payment history is missing.
        val removableNegativeMarkCount =
            restClient.dorbeRa?.creditScoreAnalysis?.paymentHistory?.removableNegativeMarks
                ?: negativeMarks.size
        // Copy from client configuration wins, and the formatted string resource is used only when
        // that copy or its description is null.
        val scoreDescription =
            clientConfigurationManager.getDorviRelAoopCopy()?.getScoreDescription(
                removableNegativeMarkCount
            ) ?: stringProvider.formatString(
                R.string.potential_score_increase,
                removableNegativeMarkCount
            )

        // The stored position is one past the given position, so 0 becomes 1. landOn6Months is
        // true only when the six-month average change exists and is positive, so a missing
        // simulation yields false.
        return LexingtonLawAoopItem(
            pageName = pageName,
            creditScore = restClient.dorbeRa?.creditScore ?: 0,
            position = position + 1,
            potentialNegativeMarksCount =
            paymentHistorySimulationResponse?.sixthMonthSimulation?.remainingNegativeMark ?: 0,
            oneMonthAvg =
            paymentHistorySimulationResponse?.firstMonthSimulation?.averageScoreChange ?: 0,
            nMonthAverage =
            paymentHistorySimulationResponse?.sixthMonthSimulation?.averageScoreChange ?: 0,
            nMonthHighest =
            paymentHistorySimulationResponse?.sixthMonthSimulation?.highestScoreChange ?: 0,
            nMonthLowest =
            paymentHistorySimulationResponse?.sixthMonthSimulation?.leastScoreChange ?: 0,
            location = location,
            nextOfferPosition = nextOfferPosition,
            negativeMarks = negativeMarks,
            lexingtonLaw = restClient.getLexingtonLaw(),
            header = clientConfigurationManager.getDorviRelAoopCopy()?.header ?: "",
            bullets = lexingtonLawUseCase.getOfferBullets(),
            scoreDescription = scoreDescription,
            landOn6Months =
            paymentHistorySimulationResponse?.sixthMonthSimulation?.averageScoreChange?.isPositive() == true,
            actionName = actionName
        )
    }
}
