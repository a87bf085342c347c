/*
 * Holds header and text copy for late-payment and credit-usage offers, plus four index constants
 * from 0 to 3 named after those fields.
 */
package com.calravex.sdk.model

class DebtDetailsCCOfferCopy {
    var latePaymentOfferHeader = ""
    var latePaymentOfferText = ""
    var creditUsageOfferHeader = ""
    var creditUsageOfferText = ""

    companion object {
        const val LATEPAYMENT_OFFERHEADER = 0
        const val LATEPAYMENT_OFFERTEXT = 1
        const val CREDITUSAGE_OFFERHEADER = 2
        const val CREDITUSAGE_OFFERTEXT = 3
    }
}
