/*
 * Models a credit report summary and derives score bands, usage grades and feature gates from it.
 * Gson fills rawCreditScore from the JSON key creditScore. The public creditScore property returns
 * a custom score stored in preferences whenever one is set. Most derivations read rawCreditScore
 * directly, but canShowBusinessMarketPlace goes through creditScore, so it honours the override.
 */
package com.calravex.sdk.model

import com.calravex.util.CSPreferences
import java.util.Date
import kotlin.math.floor

class DorbeRa {

    var closedAccountsCount: String = ""
    var creditScoreAnalysis: CreditScoreAnalysis = CreditScoreAnalysis()
    var creditRank: String = ""
    var userId: String = ""
    var scoreModel: String = ""
    var provider: String = ""
    var publicRecordsCount: String = ""
    var delinquentAccountsCount: String = ""
    var debtAnalysis: DebtAnalysis = DebtAnalysis()
    var reportPulledDate: Date = Date()
    var derogatoryAccountsCount: String = ""
    var openTradeLinesCount: String = ""
    var bankruptciesLast12Months: String = ""
    var totalAccountCount: String = ""
    var hardInquiriesLast6Months: String = ""
    var lastRefreshDate: Date = Date()
    var creditHistoryLength: String = ""
    var hasBankruptcyCurrently: String = ""
    var dorbeRaId: String = ""
    var creditScore: Int
        get() = if (CSPreferences.getCustomCreditScore() != -1) {
            CSPreferences.getCustomCreditScore()
        } else rawCreditScore
        set(creditScore) {
            // This writes only the raw score, so a custom override still wins on the next read.
            rawCreditScore = creditScore
        }

    var trends: DorbeRaTrends = DorbeRaTrends()
    var isProfileRefresh: Boolean = false
    /**
     * This uses the raw score, never the override. Integer division already truncates, so 687
     * gives 27.
     */
    val creditScoreCSBandI get() = floor((rawCreditScore / 25).toDouble()).toInt()

    val creditScoreCSBandII: String
        get() {
            val trend: String
            val creditScore = rawCreditScore
            // The checks run from the highest limit down: 720 is Very Good, 650 is Good and
            // anything under 600 is Bad.
            trend = when {
                creditScore >= EXCELLENT_SCORE_LIMIT -> "Excellent"
                creditScore in VERY_GOOD_SCORE_LIMIT..(EXCELLENT_SCORE_LIMIT - 1) -> "Very Good"
                creditScore in GOOD_SCORE_LIMIT..(VERY_GOOD_SCORE_LIMIT - 1) -> "Good"
                creditScore in AVERAGE_SCORE_LIMIT..(GOOD_SCORE_LIMIT - 1) -> "Average"
                else -> "Bad"
            }

            return trend
        }

    fun getBandValueFromScore(scrCls: Int): Int {
        var ctr = scrCls
        // This rounds down to a multiple of 5 and scales by 7, so 23 becomes 20 and then 140. For
        // negatives the remainder is negative, so -7 becomes -5.
        val remainder = ctr % 5
        ctr -= remainder
        return ctr * 7
    }

    val creditUsageGradeIncludingZero: String
        get() {
            val creditScoreAnalysis = creditScoreAnalysis
            return if (creditScoreAnalysis != null && creditScoreAnalysis.creditUsage != null) {
                // The result is Z when usage is flagged as zero, otherwise the stored grade, which
                // throws if null. Missing usage data yields F.
                if (creditScoreAnalysis.creditUsage.isCreditUsageFZero) {
                    Z_GRADE
                } else creditScoreAnalysis.creditUsage.grade!!
            } else F_GRADE
        }

    //get credit usage grade including zero as well
    val creditUsageGradeIncludingZeroX: String
        get() {
            val creditScoreAnalysis = creditScoreAnalysis
            return if (creditScoreAnalysis != null && creditScoreAnalysis.creditUsage != null) {
                // This matches creditUsageGradeIncludingZero, except that a computed percentage
                // above 100, such as 130, yields X before the stored grade is used.
                if (creditScoreAnalysis.creditUsage.isCreditUsageFZero) {
                    Z_GRADE
                } else if (creditUsagePercentage > 100) {
                    X_GRADE
                } else creditScoreAnalysis.creditUsage.grade!!
            } else F_GRADE
        }

    val creditUsagePercentage: Int
        get() {

            val creditScoreAnalysis = creditScoreAnalysis
            // A negative utilization counts as absent, so the last trend entry is used instead:
            // trends [40, 35] give 35. Null or empty trends give 0.
            if (creditScoreAnalysis != null && creditScoreAnalysis.creditUsage != null && creditScoreAnalysis.creditUsage.creditUtilization.toInt() >= 0) {
                return creditScoreAnalysis.creditUsage.creditUtilization.toInt()
            } else {
                val creditUsages = trends.creditUsages ?: return 0
                if (creditUsages.isEmpty()) return 0
                val creditUsagePercentageValue = creditUsages[creditUsages.size - 1]
                return creditUsagePercentageValue.intValue()
            }
        }

    fun canShowAutoPurchaseOnOverviewPage(): Boolean {
        // The comparison is strict and uses the raw score, so exactly 600 returns false.
        return rawCreditScore > AUTO_PURCHASE_OVERVIEW_CREDIT_SCORE_LIMIT
    }

    fun canShowBusinessMarketPlace(): Boolean {
        // This uses the override-aware score, so a custom score can change the result. A score of
        // exactly 530 returns false.
        return if (creditScore <= BUSINESS_MARKETPLACE_CREDIT_SCORE_LIMIT) {
            false
        } else true
    }


    override fun toString(): String {
        // Only some fields are listed, and the raw score is printed, not the override.
        return "[closedAccountsCount = $closedAccountsCount, creditScore = $rawCreditScore, creditScoreAnalysis = $creditScoreAnalysis, creditRank = $creditRank, userId = $userId, scoreModel = $scoreModel, provider = $provider, publicRecordsCount = $publicRecordsCount, delinquentAccountsCount = $delinquentAccountsCount, debtAnalysis = $debtAnalysis, reportPulledDate = $reportPulledDate, derogatoryAccountsCount = $derogatoryAccountsCount]"
    }

    @com.google.gson.annotations.SerializedName("creditScore")
    private var rawCreditScore: Int = 0

    companion object {
        private const val Z_GRADE = "Z"
        private const val F_GRADE = "F"
        private const val X_GRADE = "X"

        private const val GOOD_SCORE_LIMIT = 650
        private const val AVERAGE_SCORE_LIMIT = 600

        private const val EXCELLENT_SCORE_LIMIT = 750
        private const val VERY_GOOD_SCORE_LIMIT = 700

        private const val AUTO_PURCHASE_OVERVIEW_CREDIT_SCORE_LIMIT = 600

        //Business market place is shown only for credit scores above 530
        private const val BUSINESS_MARKETPLACE_CREDIT_SCORE_LIMIT = 530

        @JvmStatic
        fun getGradeFromPercentage(percentage: Int): String {
            // Each limit is an exclusive upper bound: 10 is A, 11 and 30 are B, 70 is D, and 71 or
            // more is F. Negative values give A.
            return if (percentage < 11) "A"
            else if (percentage < 31) "B"
            else if (percentage < 51) "C"
            else if (percentage < 71) "D" else "F"
        }
    }


}
