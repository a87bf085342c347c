/*
 * Turns a Mortgage API model into analytics properties and into a display card item. Both read
 * lender and product fields through bestProduct with chains of fallbacks that end in an empty
 * string, so a missing product gives blank text rather than null. The experiment variation decides
 * the card title and whether bullets are included.
 */
package com.calravex.util.extensions

import com.calravex.R
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.API.Mortgage
import com.calravex.ui.items.mortgagecard.MortgageCardItem
import com.calravex.util.toThousandSeparators
import providers.StringProvider

/**
 * Product Key falls back from productKey to lenderKey. Loan Name falls back from lender name to
 * lenderKey.
 */
fun Mortgage.generateAnalyticsProperties(): Map<String, String> = mapOf(
        "Product Id" to mortgageId,
        "Partner" to (bestProduct?.lender?.partnerCode ?: ""),
        "Product Key" to (bestProduct?.lender?.productKey ?: bestProduct?.lender?.lenderKey ?: ""),
        "External Partner" to (bestProduct?.lender?.name ?: ""),
        "Loan Name" to (bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""),
        "Vertical" to "Mortgage"
)


/**
 * The variation name is lowercased before matching, so "Variation1" also selects variation1. That
 * variation prefers the product display name; variation2 prefers the lender title. Any other name
 * uses the lender name. All three then fall back to lenderKey and finally to "".
 */
fun Mortgage.toMortgageCardItem(stringProvider: StringProvider, mortgageListingOfferVariation: ExperimentVariation): MortgageCardItem {
    // Arguments are positional. Each of the three disclosure texts uses the API's own text when
    // present; otherwise it uses a default resource string filled with the lender name or key.
    return MortgageCardItem(
            mortgageId,
            when (mortgageListingOfferVariation.variationName.lowercase()) {
                "variation1" -> bestProduct?.displayName ?: bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
                "variation2" -> bestProduct?.lender?.lenderTitle
                        ?: bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
                else -> bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
            },
            bestProduct?.lender?.logoUrl ?: "",
            bestProduct?.monthlyPayment?.let {
                // toInt drops any fraction, so a payment of 1234.9 is formatted from 1234.
                stringProvider.getFormattedString(
                        R.string.dollar_amount,
                        toThousandSeparators(it.toInt())
                )
            } ?: "",
            bestProduct?.displayName ?: "",
            bestProduct?.rate?.let {
                // toPlainString writes the rate without an exponent before it is placed in the
                // percentage string. The APR below is formatted the same way.
                stringProvider.getFormattedString(
                        R.string.percentage_amount,
                        it.toPlainString()
                )
            } ?: "",
            bestProduct?.apr?.let { stringProvider.getFormattedString(R.string.percentage_amount, it.toPlainString()) }
                    ?: "",
            ctaDisclosure
                    ?: stringProvider.getFormattedString(
                            R.string.mortgage_offer_disclaimer,
                            bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
                    ),
            bestProduct?.lender?.linkUrl ?: "",
            this,
            interestRateDisclosure
                    ?: stringProvider.getFormattedString(
                            R.string.mortgage_interest_rate_info,
                            bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
                    ),
            aprDisclosure
                    ?: stringProvider.getFormattedString(
                            R.string.mortgage_apr_info,
                            bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey ?: ""
                    ),
            if (mortgageListingOfferVariation.isVariation()) bestProduct?.bullets
                    ?: listOf() else listOf()
    )
}
