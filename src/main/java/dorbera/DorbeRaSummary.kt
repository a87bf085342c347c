/*
 * Exposes credit-report figures read from DorbeRaRepository, mostly through null-safe chains that
 * fall back to 0 or an empty string when any link is missing. Each getter queries the repository
 * again on every access, so nothing is cached here and values follow whatever the repository
 * currently returns. Trend values come from getDorbeRaTrends, and the rest come from getDorbeRa.
 */
package dorbera

import com.calravex.sdk.model.PaymentHistoryDetails
import com.calravex.sdk.model.Trend
import com.calravex.util.extensions.getCollectionsAmount
import credit.profile.DorbeRaRepository
import javax.inject.Inject

class DorbeRaSummary @Inject constructor(
    private val dorbeRaDataSource: DorbeRaRepository
) {
    val collectionsCount: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.paymentHistory?.collections ?: 0
    val creditLimit: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.creditUsage?.limit ?: 0
    val creditScore: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScore ?: 0
    val creditUsageTrend: Int
        get() = dorbeRaDataSource?.getDorbeRaTrends()?.creditUsageTrend ?: 0
    val creditUsageGrade: String
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.creditUsage?.grade ?: ""
    val creditUtilizationGradeTrend: String
        get() = dorbeRaDataSource?.getDorbeRaTrends()?.creditUtilizationGradeTrend ?: ""
    val creditUsagePercentage: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditUsagePercentage ?: 0
    /**
     * Built from creditUsagePercentage, so 42 yields "42%", and missing data yields "0%" rather
     * than an empty string.
     */
    val creditUsagePercentageText: String
        get() = creditUsagePercentage.toString() + "%"
    val last12MonthsInquiries: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.creditInquiries?.last12Months ?:0
    /**
     * Unlike the other trends, this has no 0 fallback here; the possibly null numEnquiries is
     * handed straight to Trend.getIntDifferenceLastValues.
     */
    val inquiryTrend: Int
        get() = Trend.getIntDifferenceLastValues(dorbeRaDataSource?.getDorbeRaTrends()?.numEnquiries)
    val latePaymentAccounts: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.paymentHistory?.latePaymentAccounts ?: 0
    val negativeMarksCount: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.paymentHistory?.totalNegativeMarksCount ?: 0
    val negativeMarkTrend: Int
        get() = dorbeRaDataSource?.getDorbeRaTrends()?.negativeMarkTrend ?: 0
    /**
     * Unlike the scalar fields, this returns null, so callers must handle an absent payment
     * history themselves.
     */
    val paymentHistory: PaymentHistoryDetails?
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.paymentHistory
    val paymentHistoryGrade: String
        get() = dorbeRaDataSource?.getDorbeRa()?.creditScoreAnalysis?.paymentHistory?.grade ?: ""
    val paymentHistoryGradeTrend: String
        get() = dorbeRaDataSource?.getDorbeRaTrends()?.paymentHistoryGradeTrend ?: ""
    val creditScoreTrend: Int
        get() = dorbeRaDataSource?.getDorbeRaTrends()?.creditScoreTrend ?: 0
    val totalDebt: Int
        get() = dorbeRaDataSource?.getDorbeRa()?.debtAnalysis?.totalDebt ?: 0

    fun hasCollections(): Boolean {
        // The possibly null report goes to the getCollectionsAmount extension, and only an amount
        // strictly above zero counts as having collections.
        return dorbeRaDataSource?.getDorbeRa().getCollectionsAmount() > 0
    }
}
