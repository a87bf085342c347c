/*
 * These extension helpers read scores and refresh dates from a score-dials module and format the
 * dates for display. Most of them accept a null module and fall back to null or false.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.util.Constants
import com.calravex.util.extensions.format
import com.calravex.util.findEarliestDate
import java.util.Calendar
import java.util.Date

fun AllBureauScoreDialsModule?.getTransunionScore() = this?.additionalData?.bureauScores?.transUnion

fun AllBureauScoreDialsModule.AdditionalData.has3bData() =
    (this.bureauScores.equifax != null) || (this.bureauScores.experian != null)

fun AllBureauScoreDialsModule?.getNextRefreshDate(bureau: Constants.Bureau) =
    this?.additionalData?.nextRefreshDate?.get(bureau)?.format("M/d")

/**
 * For ALL, this takes the earlier of the Experian and Equifax dorbeRaRefreshDate values and leaves
 * TransUnion out. Other bureaus use their own nextRefreshDate. The trailing format applies to
 * whichever branch ran.
 */
fun AllBureauScoreDialsModule?.getEarliestRefreshDate(bureau: Constants.Bureau) =
    when (bureau) {
        Constants.Bureau.ALL -> {
            val experian = this?.additionalData?.dorbeRaRefreshDate?.get(Constants.Bureau.EXPERIAN)
            val equifax = this?.additionalData?.dorbeRaRefreshDate?.get(Constants.Bureau.EQUIFAX)
            findEarliestDate(experian, equifax)
        }
        else -> this?.additionalData?.nextRefreshDate?.get(bureau)
    }?.format("M/d/yy")

/**
 * This is true only when bureau equals selectedBureau, is not TransUnion, and has a
 * dorbeRaRefreshDate older than 24 hours. A missing date becomes false through the elvis.
 */
fun AllBureauScoreDialsModule?.hasUpdateScore(bureau: Constants.Bureau, selectedBureau: Constants.Bureau) =
    if (bureau != selectedBureau) {
        false
    } else {
        when (bureau) {
            Constants.Bureau.TRANS_UNION -> false
            else -> this?.additionalData?.dorbeRaRefreshDate?.get(bureau)?.is24HoursBeforeNow()
        } ?: false
    }

fun Date.is24HoursBeforeNow() = run {
    val currentTime = Calendar.getInstance()
    val yourTime = Calendar.getInstance()
    yourTime.time = this
    // Moving now back 24 hours makes the strict before check mean "older than one day".
    currentTime.add(Calendar.HOUR_OF_DAY, -24)
    yourTime.before(currentTime)
}
