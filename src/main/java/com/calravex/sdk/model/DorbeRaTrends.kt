/*
 * Holds a user's credit history as arrays of dated points and derives change figures, latest
 * values and grade directions from them. Most results compare the last entry with the one before
 * it, or with the first entry. They return 0, an empty string, false or an empty array when fewer
 * than two points exist. Score reads go through creditScoreRefresh and monthlyScoreTrend, whose
 * getters rebuild a date-sorted, de-duplicated copy on every access, so index 0 is the oldest
 * score. The other arrays are used in the order they were assigned. Several methods consider only
 * entries whose type equals "FULL_CREDIT_PROFILE", ignoring case.
 */
package com.calravex.sdk.model

import com.calravex.util.round
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Minimum number of points a change needs; below it the trend members return 0, an empty string or
 * false.
 */
const val TREND_MIN_SIZE = 2

const val GRADE_TREND_DOWN = "down"

const val GRADE_TREND_UP = "up"

class DorbeRaTrends {
    var creditScores: Array<CreditScoreTrend> = arrayOf()

    // Entries with a repeated date are dropped; the rest are sorted oldest first.
    var creditScoreRefresh: Array<CreditScoreTrend> = arrayOf()
        get() = field
            .distinctBy { it.date }
            .sortedBy { it.date }
            .toTypedArray()

    /**
     * The only nullable series; the usage members check for null before indexing it.
     */
    var creditUsages: Array<Trend>? = arrayOf()

    var creditCardBalances: Array<Trend> = arrayOf()

    var homeLoanBalances: Array<Trend> = arrayOf()

    var autoLoanBalances: Array<Trend> = arrayOf()

    var studentLoanBalances: Array<Trend> = arrayOf()

    var otherLoanBalances: Array<Trend> = arrayOf()

    var averageCreditAges: Array<Trend> = arrayOf()

    var totalBalances: Array<Trend> = arrayOf()

    var monthlyPayments: Array<Trend> = arrayOf()

    var numEnquiries: Array<Trend> = arrayOf()

    var negativeMarks: Array<NegativeMarkTrend> = arrayOf()

    var creditData: Array<CreditDataTrend> = arrayOf()

    var dtiTrends: Array<Trend> = arrayOf()

    // Entries with a repeated date are dropped; the rest are sorted oldest first.
    var monthlyScoreTrend: Array<CreditScoreTrend> = arrayOf()
        get() = field
            .distinctBy { it.date }
            .sortedBy { it.date }
            .toTypedArray()

    var grades: Array<CreditGradeTrend> = arrayOf()

    /**
     * Change in available credit between the last two creditData entries, each taken as totalLimit
     * minus totalBalance.
     */
    fun getAvailableCreditTrend(): Int {
        if (creditData.size < TREND_MIN_SIZE) {
            return 0
        } else {
            // Example: a previous limit of 5000 with balance 2000 gives 3000, and a last limit of
            // 5000 with balance 1000 gives 4000, so the result is 1000.
            return (creditData[creditData.size - 1].totalLimit - creditData[creditData.size - 1].totalBalance) - (creditData[creditData.size - 2].totalLimit - creditData[creditData.size - 2].totalBalance)
        }
    }

    /**
     * Available credit of the last entry alone, or 0 when there is none.
     */
    fun getAvailableCreditLastValue(): Int {
        if (creditData.isEmpty()) {
            return 0
        } else {
            return (creditData[creditData.size - 1].totalLimit - creditData[creditData.size - 1].totalBalance)
        }
    }

    fun getCreditAgeTrend(): Int {
        if (averageCreditAges.size < TREND_MIN_SIZE) {
            return 0
        } else {
            val rst =
                averageCreditAges[averageCreditAges.size - 1].doubleValue() - averageCreditAges[averageCreditAges.size - 2].doubleValue()
            // Changes smaller than one unit either way count as no change, so 0.6 or -0.9 gives 0;
            // larger ones go through round.
            return if (abs(rst) < 1) {
                0
            } else {
                round(rst)
            }

        }
    }

    /**
     * Newest score minus oldest score in the sorted history, e.g. 640, then 655, then 700 gives
     * 60.
     */
    val creditScoreTrendSinceSignUp: Int
        get() = if (creditScoreRefresh.size >= TREND_MIN_SIZE) creditScoreRefresh[creditScoreRefresh.size - 1].score - creditScoreRefresh[0].score else 0

    /**
     * creditCardBalances is not sorted here, so first and last follow the order the array was
     * assigned in.
     */
    fun getCreditCardTrendSinceSignUp(): Int {
        return if (creditCardBalances.size >= TREND_MIN_SIZE) creditCardBalances[creditCardBalances.size - 1].intValue() - creditCardBalances[0].intValue() else 0
    }

    /**
     * Newest score minus the one just before it, whatever their types.
     */
    val creditScoreTrend: Int
        get() = if (creditScoreRefresh.size < TREND_MIN_SIZE) 0 else creditScoreRefresh[creditScoreRefresh.size - 1].score - creditScoreRefresh[creditScoreRefresh.size - 2].score

    /**
     * Walks the history from newest to oldest and keeps the first two full-profile entries, so
     * arr[0] is the newest and arr[1] the one before it.
     */
    fun getCreditScoreTrendByFullProfile(): Int {
        if (creditScoreRefresh.size < TREND_MIN_SIZE) {
            return 0
        }
        val arr = arrayOfNulls<CreditScoreTrend>(2)
        var j = 0
        for (i in creditScoreRefresh.indices) {
            if (creditScoreRefresh[creditScoreRefresh.size - (i + 1)].type.equals(
                    "FULL_CREDIT_PROFILE",
                    true
                )
            ) {
                arr[j] = creditScoreRefresh[creditScoreRefresh.size - (i + 1)]
                j++
            }

            // Stops once both slots are filled, so j never indexes past the two-slot array.
            if (j == 2) {
                break
            }
        }
        val p1 = arr[0]
        val p2 = arr[1]
        // With fewer than two full-profile entries a slot stays null and the result is 0.
        return if (p1 != null && p2 != null) {
            p1.score - p2.score
        } else 0
    }

    /**
     * Returns the newest size entries of the given type, matched ignoring case, as Trend values in
     * oldest-first order, or an empty array when fewer than size match.
     */
    fun getLastFullDorbeRaAsTrend(size: Int, type: String): Array<Trend?> {
        if (creditScoreRefresh.isEmpty()) return emptyArray()

        val arr = arrayOfNulls<Trend>(size)
        var j = size
        var i = creditScoreRefresh.size - 1
        while (i >= 0) {
            if (creditScoreRefresh[i].type.equals(type, true)) {
                val current = Trend()
                current.setValue(creditScoreRefresh[i].score)
                current.date = creditScoreRefresh[i].date
                // j counts down from size, so the newest match lands in the last slot; e.g. size 3
                // with matches at history positions 1, 4 and 6 yields them in the order 1, 4, 6.
                arr[--j] = current

                if (j == 0) break
            }

            --i
        }

        // A slot still null means too few matches were found, and the partial result is discarded.
        arr.forEach {
            if (it == null) return emptyArray()
        }

        return arr
    }

    /**
     * Same filling rule as getLastFullDorbeRaAsTrend, applied to monthlyScoreTrend.
     */
    fun getLastMonthlyScoreAsTrend(size: Int, type: String): Array<Trend?> {
        if (monthlyScoreTrend.isEmpty()) return emptyArray()

        val arr = arrayOfNulls<Trend>(size)
        var j = size
        var i = monthlyScoreTrend.size - 1
        while (i >= 0) {
            if (monthlyScoreTrend[i].type.equals(type, true)) {
                val current = Trend()
                current.setValue(monthlyScoreTrend[i].score)
                current.date = monthlyScoreTrend[i].date
                arr[--j] = current

                if (j == 0) break
            }

            --i
        }

        arr.forEach {
            if (it == null) return emptyArray()
        }

        return arr
    }

    /**
     * Score of the newest full-profile entry, or 0 when none exists.
     */
    fun getLastCreditScoreFullProfile(): Int {
        if (creditScoreRefresh.isEmpty()) return 0
        for (i in creditScoreRefresh.size - 1 downTo 0) {
            if (creditScoreRefresh[i].type.equals("FULL_CREDIT_PROFILE", true)) {
                return creditScoreRefresh[i].score
            }
        }
        return 0
    }

    /**
     * Date of that same newest full-profile entry, or null when none exists.
     */
    fun getLastDateFullProfile(): Date? {
        if (creditScoreRefresh.isEmpty()) return null
        for (i in creditScoreRefresh.size - 1 downTo 0) {
            if (creditScoreRefresh[i].type.equals("FULL_CREDIT_PROFILE", true)) {
                return creditScoreRefresh[i].date
            }
        }
        return null
    }

    /**
     * Copies each history entry's score and date into a new Trend, keeping the oldest-first order.
     */
    val creditScoreRefreshAsTrend: Array<Trend>
        get() {
            if (creditScoreRefresh.isEmpty()) return emptyArray()

            return Array(creditScoreRefresh.size) { i ->
                Trend().also {
                    it.setValue(creditScoreRefresh[i].score)
                    it.date = creditScoreRefresh[i].date
                }
            }
        }

    /**
     * Same conversion as creditScoreRefreshAsTrend, applied to the monthly scores.
     */
    fun getMonthlyScoreTrendAsTrend(): Array<Trend> {
        if (monthlyScoreTrend.isEmpty()) return emptyArray()

        return Array(monthlyScoreTrend.size) { i ->
            Trend().also {
                it.setValue(monthlyScoreTrend[i].score)
                it.date = monthlyScoreTrend[i].date
            }
        }
    }

    /**
     * Last usage minus first usage in array order; 0 when the series is null or has fewer than two
     * points.
     */
    fun getCreditUsageTrendSinceSignup(): Int {
        if (creditUsages != null && creditUsages!!.size >= TREND_MIN_SIZE) {
            return creditUsages!![creditUsages!!.size - 1].intValue() - creditUsages!![0].intValue()
        } else {
            return 0
        }
    }


    /**
     * Last usage minus the one before it, with the same null and size guard.
     */
    val creditUsageTrend: Int
        get() {
            if (creditUsages != null && creditUsages!!.size >= TREND_MIN_SIZE) {
                return creditUsages!![creditUsages!!.size - 1].intValue() - creditUsages!![creditUsages!!.size - 2].intValue()
            } else {
                return 0
            }
        }

    /**
     * Sums minor, major and extreme for each of the last two entries and returns newest minus
     * previous, e.g. totals of 1 then 3 give 2.
     */
    val negativeMarkTrend: Int
        get() {
            if (negativeMarks.size < TREND_MIN_SIZE) {
                return 0
            }
            return ((negativeMarks[negativeMarks.size - 1].minor + negativeMarks[negativeMarks.size - 1].major + negativeMarks[negativeMarks.size - 1].extreme) - (negativeMarks[negativeMarks.size - 2].minor + negativeMarks[negativeMarks.size - 2].major + negativeMarks[negativeMarks.size - 2].extreme))
        }

    /**
     * Total of the three mark counts in the last entry, or 0 if there is none.
     */
    fun getNegativeMarkLastValue(): Int {
        if (negativeMarks.isEmpty()) {
            return 0
        } else {
            return (negativeMarks[negativeMarks.size - 1].minor + negativeMarks[negativeMarks.size - 1].major + negativeMarks[negativeMarks.size - 1].extreme)
        }
    }

    // A lower letter is a better grade, so a falling letter means the trend goes up.
    private fun getTrendFromLetterGrades(current: String, previous: String): String {
        // Compares whole strings by character code, so a current "B" against a previous "C" is up,
        // and equal grades return an empty string.
        return if (current < previous)
            GRADE_TREND_UP
        else if (current > previous)
            GRADE_TREND_DOWN
        else
            ""
    }

    /**
     * Compares the last two grade entries; with fewer than two it returns an empty string.
     */
    val paymentHistoryGradeTrend: String
        get() {
            if (grades.size < TREND_MIN_SIZE) {
                return ""
            }
            return getTrendFromLetterGrades(
                grades[grades.size - 1].paymentHistoryGrade,
                grades[grades.size - 2].paymentHistoryGrade
            )
        }

    /**
     * Same rule as paymentHistoryGradeTrend, applied to the utilization grades.
     */
    val creditUtilizationGradeTrend: String
        get() {
            if (grades.size < TREND_MIN_SIZE) {
                return ""
            }
            return getTrendFromLetterGrades(
                grades[grades.size - 1].creditUtilizationGrade,
                grades[grades.size - 2].creditUtilizationGrade
            )
        }

    /**
     * True only when the two newest full-profile dates are at least one whole day apart.
     */
    fun getShowQuarterlyReport(): Boolean {
        if (creditScoreRefresh.size < TREND_MIN_SIZE) {
            return false
        }

        // Dates of full credit profiles, newest first.
        val arr = creditScoreRefresh.filter { it.type.equals("FULL_CREDIT_PROFILE", true) }
            .map { it.date }
            .sortedDescending()

        // The history may hold two or more entries while fewer than two of them are full profiles.
        if (arr.size < 2) return false

        // toDays drops the fractional part, so a 36-hour gap counts as 1 day and passes, while 23
        // hours counts as 0 and fails.
        return TimeUnit.MILLISECONDS.toDays(arr[0].time - arr[1].time) >= 1
    }

}
