/*
 * Substitutes text tokens from two sources: the current user from LocalUserProvider and credit
 * figures read from DorbeRaSummary each time a string is formatted. formatAll applies format to
 * each list entry in turn.
 */
package credit.format

import dorbera.DorbeRaSummary
import providers.LocalUserProvider

class PlaceholderFormatter(private val userProvider: LocalUserProvider, private val dorbeRaRepository: DorbeRaSummary) {

    // Replaces the "#" placeholders with the current user's name and credit data
    fun format(source: String?): String {
        // A null source yields an empty string. A source with no "#", or any source when there is
        // no current user, comes back unchanged with its placeholders intact.
        if (source == null) return ""
        if (!source.contains("#")) return source
        val user = userProvider.currentUser ?: return source
        // Order matters because "#score" is a prefix of "#scoreChange", so the longer token must
        // be replaced first. With trend 5 and score 700, "#scoreChange" becomes "5"; in the
        // reverse order it would become "700Change". A null firstName becomes an empty string.
        return source
                .replace("#firstName", user.firstName ?: "")
                .replace("#scoreChange", dorbeRaRepository.creditScoreTrend.toString())
                .replace("#score", dorbeRaRepository.creditScore.toString())
                .replace("#numberOfNegativeMarks", dorbeRaRepository.negativeMarksCount.toString())
                .replace("#numberOfCollections", dorbeRaRepository.collectionsCount.toString())
                .replace("#numberOfInquiries", dorbeRaRepository.last12MonthsInquiries.toString())
                .replace("#changeInNumOfNegativeMarks", dorbeRaRepository.negativeMarkTrend.toString())
                .replace("#paymentHistoryGrade", dorbeRaRepository.paymentHistoryGrade)
                .replace("#totalDebt", dorbeRaRepository.totalDebt.toString())
                .replace("#creditUtilizationRatio", dorbeRaRepository.creditUsagePercentageText)
                .replace("#numberOfLatePayments", dorbeRaRepository.latePaymentAccounts.toString())

    }

    /**
     * The output keeps the input's size and order.
     */
    fun formatAll(sourceList: List<String>): List<String> {
        val result = mutableListOf<String>()
        for (source in sourceList) {
            result.add(format(source))
        }

        return result

    }
}
