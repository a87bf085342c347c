/*
 * Defines a serializable personal-loan offer model and the helpers used to classify and sort
 * offers. Two extension properties sort an offer into a kind: an aggregator offer has no pricing
 * numbers, and a line-of-credit offer is a priced offer whose cost text is the marker string. The
 * nested comparators order lists of offers by name, APR, amount, monthly payment or term. Each
 * numeric comparator treats a null value as zero.
 */
package com.calravex.sdk.model

import com.calravex.util.extensions.isNullOrZero
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.getAnalyticsName
import java.io.Serializable
import java.math.BigDecimal
import java.net.URI
import java.util.Comparator
import java.util.Date

/**
 * This is true only when isNullOrZero holds for all three of apr, loanAmount and monthlyPayment,
 * so one non-zero figure makes the offer a priced one.
 */
val JaldelinPersonalLoan.isAggregatorOffer
    get() = apr.isNullOrZero() && loanAmount.isNullOrZero() && monthlyPayment.isNullOrZero()

/**
 * The match against NO_INTEREST_DISPLAY is exact and case-sensitive, and a null totalCostDisplay
 * never matches, so such offers are not lines of credit.
 */
val JaldelinPersonalLoan.isLineOfCreditOffer
    get() = !isAggregatorOffer && totalCostDisplay == NO_INTEREST_DISPLAY

/**
 * Marker text that isLineOfCreditOffer compares against totalCostDisplay.
 */
const val NO_INTEREST_DISPLAY = "varies"

/**
 * offerPosition, pagePosition and isSeenOfferTracked are var constructor properties, so they take
 * part in the generated equals and hashCode, and changing one alters both.
 */
data class JaldelinPersonalLoan(
    val createDate: Date? = null,
    val updateDate: Date? = null,
    val preApprovalLinkWithClickId: String? = null,
    val preApprovalLenderLogoLink: String? = null,
    val preApprovalLenderDisclaimer: String? = null,
    val productPreApprovalId: Int = 0,
    val monthlyPayment: BigDecimal? = null,
    val apr: BigDecimal? = null,
    val loanAmount: BigDecimal? = null,
    val preApprovalLink: String? = null,
    val term: Int? = null,
    val status: String? = null,
    val preApprovalVendor: String? = null,
    val preApprovalOfferType: String? = null,
    val preApprovalDetailDisplayText: String? = null,
    val partner: String? = null,
     val partnerCode: String? = null,
     val partnerName: String? = null,
     val bullets: List<String>? = null,
     val totalPayout: BigDecimal? = null,
     val productKey: String? = null,
     val displayTerm: String? = null,
     val partnerTags: List<String>? = null,
     val poweredBy: String? = null,
     val totalCost: BigDecimal? = null,
     val totalCostDisplay: String? = null,
     val totalLoanAmount: BigDecimal? = null,
     var offerPosition: String = "1",
     var pagePosition: String? = null,
     val secure: Boolean? = null,
     val tags: List<String>? = null,
     val badge: String? = null,
     val paTrackingCode: String? = null,
     override var isSeenOfferTracked: Boolean = false
):
    Serializable,
    SeenOfferModel {


    val sendPlTrackingCode: String?
        get() = paTrackingCode

     /**
      * Only checks for null, so an empty link string still counts as pre-approved.
      */
     fun isPreApproved(): Boolean {
        return preApprovalLink != null
    }

    /** Last path segment of the pre-approval link, or null if it can't be derived. */
    val linkURLResource: String?
        get() {
            // Example: path "/offers/abc" splits into ["", "offers", "abc"] and yields "abc". An
            // empty path gives [""], which is size 1, so the result is null. "/offers/" keeps its
            // trailing empty piece, so the result is "".
            if (preApprovalLink != null) {
                try {
                    val uri = URI(preApprovalLink)
                    val path = uri.path
                    val segments = path.split("/".toRegex())
                    return if (segments.size > 1){
                        segments[segments.size - 1]
                    }else{
                        null
                    }
                } catch (e: Exception) {
                    // Link is not a parseable URI
                }
            }
            return null
        }

    class NameAtoZComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            // The order is the natural ordering of the values returned by getAnalyticsName.
            return personalLoan.getAnalyticsName().compareTo(t1.getAnalyticsName())
        }
    }

    class NameZToAComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            // Negating the ascending result reverses the order, and ties still return 0.
            return -(personalLoan.getAnalyticsName().compareTo(t1.getAnalyticsName()))
        }
    }

    class APRComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ):Int {
            // A null APR compares as zero, so in ascending order offers without an APR sort with
            // zero-APR offers at the front. BigDecimal.compareTo ignores scale, so 5.0 equals
            // 5.00.
            val personalLoanApr = personalLoan.apr ?: BigDecimal.ZERO
            return personalLoanApr.compareTo(t1.apr ?: BigDecimal.ZERO)
        }
    }

    class LoanAmountComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            val personalLoanAmount = personalLoan.loanAmount ?: BigDecimal.ZERO
            return personalLoanAmount.compareTo(t1.loanAmount ?: BigDecimal.ZERO)
        }
    }

    class HighestLoanAmountComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            val personalLoanAmount = personalLoan.loanAmount ?: BigDecimal.ZERO
            // Negation makes the order descending: for 5000 against 10000, compareTo gives -1,
            // which becomes 1, so 10000 sorts first.
            return -personalLoanAmount.compareTo(t1.loanAmount ?: BigDecimal.ZERO)
        }
    }

    class MonthlyPaymentComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            val monthlyPaymentLoan = personalLoan.monthlyPayment ?: BigDecimal.ZERO
            return monthlyPaymentLoan.compareTo(t1.monthlyPayment ?: BigDecimal.ZERO)
        }
    }

    class TermComparator :
        Comparator<JaldelinPersonalLoan> {
        override fun compare(
            personalLoan: JaldelinPersonalLoan,
            t1: JaldelinPersonalLoan
        ): Int {
            // A missing term compares as 0 months and sorts before every positive term.
            val personalLoanTern = personalLoan.term ?: 0
            return (personalLoanTern).compareTo(t1.term ?: 0)
        }
    }

}
