/*
 * Holds one personal loan offer as a serializable value, with defaults for absent fields and
 * mutable fields for placement and seen-offer tracking. Approval odds are read only through
 * getApprovalOdds, which turns the observed odds string into an ApprovalOdds name or null.
 * localizedApprovalOdds and ApprovalOddsComparator both build on that result.
 * OriginalPositionComparator orders loans by originalPosition, and the companion maps a horizontal
 * card index to an offer position label.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.ApprovalOdds
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.fromApprovalOddsToInt
import java.io.Serializable
import java.math.BigDecimal
import java.net.URI
import java.util.Comparator
import java.util.Date

data class PersonalLoan (
    val providerId: String = "",
    val createDate: Date? = null,
    val updateDate: Date? = null,
    val personalLoanId: String? = null,
    val name: String = "",
    val linkUrl: String? = null,
    val disclaimer: String? = null,
    val imageLink: String? = null,
    val bullets: List<String?>? = null,
    val callNowMessage: String? = null,
    val phone: String? = null,
    val pros: List<String>? = null,
    val cons: List<String>? = null,
    val message: String? = null,
    val helpText: String? = null,
    val monthlyPayment: BigDecimal? = null,
    val apr: BigDecimal? = null,
    val totalPayout: BigDecimal? = null,
    val originationFee: BigDecimal? = null,
    val rate: BigDecimal? = null,
    val loanAmount: BigDecimal? = null,
    val loamAmountMin: Int = 0,
    val loanAmountMax: Int = 0,
    val incomeMin: Int = 0,
    val incomeMax: Int = 0,
    val term: Int? = null,
    val termMonths: Int? = null,
    val totalComments: Int = 0,
    val reviewRating: Float = 0f,
    private val approvalOdds: String? = null,
    private val observedApprovalOdds: String? = null,
    val offerType: String? = null,
    val preApprovalInfo: PreApprovalInfo? = null,
    val productKey: String? = null,
    val partnerCode: String? = null,
    val tags: List<String?>? = null,
    val partnerTags: List<String?>? = null,
    val poweredBy: String? = null,
    val displayTerm: String? = null,
    val totalCost: BigDecimal? = null,
    val totalCostDisplay: String? = null,
    var interactionType: String? = null,
    var offerPosition: String = "1",
    var originalPosition: Int = 0,
    var offerModulePosition: Int = 1,
    var modulePosition: Int = 1,
    var pagePosition: String? = null,
    var fromJaldelin: Boolean = true,
    override var isSeenOfferTracked: Boolean = false
) : Serializable, SeenOfferModel {

    companion object {
        const val DEFAULT_DESIRED_AMOUNT_500 = 500
        const val DEFAULT_DESIRED_AMOUNT_1000 = 1000
        const val DEFAULT_DESIRED_AMOUNT_1500 = 1500
        const val DEFAULT_DESIRED_AMOUNT_2000 = 2000
        const val DEFAULT_DESIRED_AMOUNT_5000 = 5000
        const val DEFAULT_DESIRED_AMOUNT_10000 = 10000

        /**
         * Cards 1 to 4 map to "1b" through "1e". Every other index, including 0 and negatives,
         * falls back to "1a".
         */
        @JvmStatic
        fun getHorizontalOfferPosition(cardPosition: Int): String {
            return when (cardPosition) {
                1 -> "1b"
                2 -> "1c"
                3 -> "1d"
                4 -> "1e"
                else -> "1a"
            }
        }
    }

    // Reads only observedApprovalOdds, not approvalOdds. A null string, a name that
    // ApprovalOdds.valueOf rejects, or NA all give null. Otherwise the enum name is returned, so
    // callers get either a valid non-NA name or null.
    fun getApprovalOdds(): String? {
        observedApprovalOdds?.let {
            try {
                return with(ApprovalOdds.valueOf(it)) {
                    if (this == ApprovalOdds.NA) {
                        null
                    } else {
                        name
                    }
                }
            } catch (e: Exception) {
                // Swallow purposefully
                // Never crash because of approval odds
            }
        }
        return null
    }

    class ApprovalOddsComparator : Comparator<PersonalLoan> {
        override fun compare(creditCard: PersonalLoan, t1: PersonalLoan): Int {
            // Negating the result reverses natural order, so loans whose odds map to a larger
            // fromApprovalOddsToInt value are placed first.
            return -creditCard.getApprovalOdds().fromApprovalOddsToInt().compareTo(t1.getApprovalOdds().fromApprovalOddsToInt())
        }
    }

    class OriginalPositionComparator : Comparator<PersonalLoan> {
        override fun compare(personalLoan: PersonalLoan, t1: PersonalLoan): Int {

            // Ascending order, so a loan with originalPosition 0 sorts before one with 3.
            return personalLoan.originalPosition.compareTo(t1.originalPosition)
        }
    }

    /**
     * Falls back to NA for missing or unexpected approval odds values
     */
    val localizedApprovalOdds: String
        get() {
            // Starting at NA means that a null from getApprovalOdds and a failed parse both yield
            // NA's localized text.
            var approvalOdd = ApprovalOdds.NA
            val approvalOdds = getApprovalOdds()
            if (approvalOdds != null) {
                try {
                    approvalOdd = ApprovalOdds.valueOf(approvalOdds)
                } catch (e: Exception) {
                    // Never crash because of approval odds
                }
            }
            return approvalOdd.localized
        }

    // Only apr decides this; rate, monthlyPayment and the other amounts are not checked.
    fun hasRates() = apr != null

    val linkURLResource: String?
        get() {
            try {
                if (linkUrl != null) {
                    // For a path of /loans/abc, the split gives ["", "loans", "abc"] and "abc" is
                    // returned. A path without a slash splits into one piece and yields null. A
                    // malformed URI, or an opaque one with no path, throws; the exception is
                    // caught and the result is null.
                    val path = URI(linkUrl).path
                    val split = path.split("/".toRegex()).toTypedArray()
                    return if (split.size > 1) split[split.size - 1] else null
                }
            } catch (e: Exception) {
                // Swallow the error to avoid crash
            }
            return null
        }

}
