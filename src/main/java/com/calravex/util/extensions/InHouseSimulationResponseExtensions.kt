/*
 * Maps the in-house simulation response into the SDK's credit score, payment-history and
 * score-over-time models. Every conversion turns a month's score into a change relative to the
 * response's current creditScore. The six month lists in scoreOverTimeData feed the outputs in
 * order, month one to six.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.InHouseScoreOverTimeDataItem
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.ScoreOverTimeItem
import com.calravex.sdk.model.SimulationPaymentHistory

fun InHouseSimulationResponse.toCreditScoreSimulationResponse() = CreditScoreSimulationResponse().also {
    // Uses only the first one-month item: a current score of 700 and a simulated 712 give +12; a
    // null or empty list gives 0.
    it.creditScoreChange = this.scoreOverTimeData.oneMonthScore?.firstOrNull()?.let { score -> score.score - creditScore } ?: 0
}

fun InHouseSimulationResponse.toCreditRepairSimulationResponse() = PaymentHistorySimulationResponse().also {
    // Requires all six month lists to be non-null and non-empty: !! throws NullPointerException
    // and first() throws NoSuchElementException otherwise.
    it.simulationPaymentHistories = listOf(
        this.scoreOverTimeData.oneMonthScore!!.first().toCreditRepairHistoryItem(1, this.creditScore),
        this.scoreOverTimeData.twoMonthScore!!.first().toCreditRepairHistoryItem(2, this.creditScore),
        this.scoreOverTimeData.threeMonthScore!!.first().toCreditRepairHistoryItem(3, this.creditScore),
        this.scoreOverTimeData.fourMonthScore!!.first().toCreditRepairHistoryItem(4, this.creditScore),
        this.scoreOverTimeData.fiveMonthScore!!.first().toCreditRepairHistoryItem(5, this.creditScore),
        this.scoreOverTimeData.sixMonthScore!!.first().toCreditRepairHistoryItem(6, this.creditScore)
    )
}

fun InHouseSimulationResponse.toScoreOverTimeData() = ScoreOverTimeData().also {
    // A null month list stays null in the output; otherwise every item in it is converted, not
    // only the first.
    it.scoreOverTime1 = this.scoreOverTimeData.oneMonthScore?.toScoreOverTimeList(this.creditScore)
    it.scoreOverTime2 = this.scoreOverTimeData.twoMonthScore?.toScoreOverTimeList(this.creditScore)
    it.scoreOverTime3 = this.scoreOverTimeData.threeMonthScore?.toScoreOverTimeList(this.creditScore)
    it.scoreOverTime4 = this.scoreOverTimeData.fourMonthScore?.toScoreOverTimeList(this.creditScore)
    it.scoreOverTime5 = this.scoreOverTimeData.fiveMonthScore?.toScoreOverTimeList(this.creditScore)
    it.scoreOverTime6 = this.scoreOverTimeData.sixMonthScore?.toScoreOverTimeList(this.creditScore)
}

/**
 * month is the 1-based position supplied by the caller; averageScoreChange is negative when the
 * simulated score is below creditScore.
 */
fun InHouseScoreOverTimeDataItem.toCreditRepairHistoryItem(month: Int, creditScore: Int) = SimulationPaymentHistory().also {
    it.month = month
    it.averageScoreChange = (this.score) - creditScore
}

fun List<InHouseScoreOverTimeDataItem>.toScoreOverTimeList(creditScore: Int) = map { it.toScoreOverTimeItem(creditScore) }

fun InHouseScoreOverTimeDataItem.toScoreOverTimeItem(creditScore: Int) = ScoreOverTimeItem().also {
    // Every item gets the fixed type "Average", whatever the source item holds.
    it.type = "Average"
    it.scoreChange = (this.score) - creditScore
}
