/*
 * Turns a PersonalLoan into an analytics property map and into display strings for total cost and
 * term. getAnalyticProperties adds optional keys such as id, issuer, partner and offer position
 * only when their values are non-empty. Fixed keys such as vertical, module positions, review
 * figures and loan term are always written.
 */
package com.calravex.util.extensions

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.util.Constants
import com.calravex.util.getEscapedString
import com.calravex.util.personalLoanTermMonthsForAnalytics
import com.calravex.util.round
import com.calravex.util.toDollarFormat
import java.util.HashMap

fun PersonalLoan.getAnalyticProperties(): Map<String, String> {
    // The first argument is true only when loan amount, monthly payment and APR are all null or
    // zero; a null result becomes an empty term string.
    val loanTerm = personalLoanTermMonthsForAnalytics(
            loanAmount.isNullOrZero() && monthlyPayment.isNullOrZero() && apr.isNullOrZero(),
            term, false, fromJaldelin) ?: ""
    return HashMap<String, String>().apply {
        put("Vertical", "Personal Loan")
        if (!personalLoanId.isNullOrEmpty()) {
            put("Personal Loan Id", personalLoanId)
        }
        if (!name.isNullOrEmpty()) {
            put("Issuer", getEscapedString(name))
        }
        partnerCode?.let {
            if (it.isNotEmpty()) {
                put("Partner", it)
                // A partner in the default list gets a derived key, for example partner "abc"
                // gives "abc_0m_pl".
                if (Constants.PL_PARTNER_DEFAULT_PRODUCTKEY.contains(it)) {
                    put("Product Key", it + "_0m" + "_pl")
                }
            }
        }
        put("Approval Odds", localizedApprovalOdds)
        if (!offerPosition.isNullOrEmpty()) {
            put("Offer Position", offerPosition)
        }
        put("Module Position", modulePosition.toString())
        put("Offer Module Position", offerModulePosition.toString())
        put("Review Rating", reviewRating.toString())
        put("Review Count", totalComments.toString())
        // This path always reports no jaldelin and empty container fields.
        put("Jaldelin Flag", "false")
        put("Container Position", "")
        put("Container Name", "")
        // This runs after the partner branch, so a non-empty productKey replaces any derived
        // Product Key.
        if (!productKey.isNullOrEmpty()) {
            put("Product Key", productKey)
        }
        put("Loan Name", name)
        put("Loan Term", loanTerm)
    }
}

/**
 * When totalCostDisplay is absent, the raw total cost is converted to Double and passed through
 * round before dollar formatting.
 */
fun PersonalLoan.getDisplayedTotalCost(): String? = totalCostDisplay ?: totalCost?.toDouble()?.let { round(it) }?.toDollarFormat()

fun PersonalLoan.getDisplayedLoanTerm(context: Context): String? = displayTerm
        ?: termMonths?.let { context.getString(R.string.mo_lowercase, it) }
