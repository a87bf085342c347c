/*
 * Derives facts from a credit profile that may be null: thin-file status, single-entry first game
 * plan trends dated today, credit coach eligibility and the collections count. A null profile
 * gives false, an empty list or 0.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.API.GamePlanFactorTrend
import com.calravex.sdk.model.API.GamePlanScoreTrend
import com.calravex.sdk.model.DorbeRa
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.getGradeByFactor
import java.util.Calendar

/**
 * A null profile becomes Int.MAX_VALUE, so it never counts as thin file, while a score of 3 does.
 */
fun DorbeRa?.isUserThinFile(): Boolean {
    return (this?.creditScore ?: Int.MAX_VALUE) <= 4
}

/**
 * Gives one entry holding the factor's grade and today's date in MM_DD_YY form, or an empty list
 * for a null profile.
 */
fun DorbeRa?.getFirstTimeGamePlanFactorTrend(factor: Int): MutableList<GamePlanFactorTrend> {
    val trend = mutableListOf<GamePlanFactorTrend>()
    val profile = this
    if (profile != null) {
        val grade = profile.getGradeByFactor(factor)
        val now = Calendar.getInstance().time
        val stringDate = DateUtils.stringFromDate(now, DateFormat.MM_DD_YY)

        trend.add(GamePlanFactorTrend(grade, stringDate))
    }
    return trend
}

fun DorbeRa?.getFirstTimeGamePlanScoreTrend(): MutableList<GamePlanScoreTrend> {
    val trend = mutableListOf<GamePlanScoreTrend>()
    val profile = this
    if (profile != null) {
        val score = profile.creditScore
        val now = Calendar.getInstance().time
        val stringDate = DateUtils.stringFromDate(now, DateFormat.MM_DD_YY)

        trend.add(GamePlanScoreTrend(score, stringDate))
    }
    return trend
}

/**
 * After the score range check, a grade below B in account mix, credit usage or payment history
 * qualifies; a score of 600 with credit usage graded C returns true.
 */
fun DorbeRa.canStartCreditCoach(): Boolean {
    // Only average scores (570 to 670) qualify
    if (creditScore < 570 || creditScore > 670) {
        return false
    }

    if(this.creditScoreAnalysis.accountMix?.grade?.gradeLowerThanB() == true){
        return true
    }

    if(this.creditScoreAnalysis.creditUsage?.grade?.gradeLowerThanB() == true){
        return true
    }

    if(this.creditScoreAnalysis.paymentHistory?.grade?.gradeLowerThanB() == true){
        return true
    }

    // At least 12 months of average account age
    if((this.creditScoreAnalysis.creditAge?.avgAccountAge?.toInt() ?: 0) >= 12){
            return true
    }
    return false
}

/**
 * Any grade other than exactly "A" or "B" counts as lower.
 */
fun String.gradeLowerThanB() = this != "A" && this != "B"

fun DorbeRa?.getCollectionsAmount(): Int {
    return this?.creditScoreAnalysis?.paymentHistory?.collections ?: 0
}
