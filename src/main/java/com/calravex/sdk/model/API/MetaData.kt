/*
 * Holds disclosure texts and consumer-access links sent alongside API results; only
 * equalMonthlyPaymentCount must be supplied.
 */
package com.calravex.sdk.model.API

data class MetaData(
    val advertiserDisclosure: String? = null,
    val bankrateAdvertiserDisclosure: Array<String>? = null,
    val bankrateNMLSWithConsumerAccess: Array<BankrateNmlsWithConsumerAccess>? = null,
    val bankratePrivacyPolicy: String? = null,
    val equalMonthlyPaymentCount: String
) {
    /**
     * Pairs a required link with optional display text.
     */
    data class BankrateNmlsWithConsumerAccess(
        val nmlsConsumerAccessLink: String,
        val nmlsText: String?
    )
}
