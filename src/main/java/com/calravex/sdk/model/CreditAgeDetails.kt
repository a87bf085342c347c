/*
 * Holds credit age figures in months and a letter grade. It turns month counts into localized
 * year-and-month text through plural resources.
 */
package com.calravex.sdk.model

import android.content.Context
import com.calravex.R

class CreditAgeDetails {
    var avgAccountAge = 0f
    var oldestAccountAge = 0
    var newestAccountAge = 0
    var grade: String = ""
    var description: String? = null

    /**
     * The float average is truncated before formatting, so 25.9 months formats as 25 months, which
     * is 2 years 1 month.
     */
    fun getAvgAccountAgeString(context: Context): String = getAccountAgeString(context, avgAccountAge.toInt())

    /**
     * Returns "Z" instead of the stored grade when isFZero holds. The F check there ignores case.
     */
    fun getGradeIncludingZero(): String = if (isFZero()) "Z" else grade

    // An F grade with no account age data at all
    fun isFZero(): Boolean = grade.equals("F", true) && avgAccountAge == 0f && oldestAccountAge == 0 && newestAccountAge == 0

    fun getNewestAccountAgeString(context: Context): String = getAccountAgeString(context, newestAccountAge)

    fun getOldestAccountAgeString(context: Context): String = getAccountAgeString(context, oldestAccountAge)

    private fun getAccountAgeString(context: Context, ageMonths: Int): String {
        val amountYears = ageMonths / 12
        val amountMonths = ageMonths % 12

        val amountMonthsString = context.resources.getQuantityString(R.plurals.months_amount, amountMonths, amountMonths)
        val amountYearsString = context.resources.getQuantityString(R.plurals.years_amount, amountYears, amountYears)

        // 26 months gives both strings joined by a space. 24 months gives the years text alone. 5
        // months gives the months text alone. 0 months gives the zero-year text.
        return when {
            amountMonths == 0 -> amountYearsString
            amountYears != 0 -> "$amountYearsString $amountMonthsString"
            else -> amountMonthsString
        }
    }

    companion object {
        /**
         * Under 12 months gives F, under 24 D, under 36 C, under 60 B, and anything else A.
         * Negative ages also give F.
         */
        fun getGradeFromAgeMonths(ageMonths: Int): String {
            return if (ageMonths < 12) {
                "F"
            } else if (ageMonths < 24) {
                "D"
            } else if (ageMonths < 36) {
                "C"
            } else if (ageMonths < 60) {
                "B"
            } else {
                "A"
            }
        }
    }
}
