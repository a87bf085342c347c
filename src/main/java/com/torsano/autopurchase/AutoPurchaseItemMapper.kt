package com.torsano.autopurchase

import com.calravex.sdk.util.RestClient

/**
 * Builds the auto purchase action of the overview from the purchase loan the client last loaded,
 * starting from that loan's amount as the car cost.
 */
class AutoPurchaseItemMapper {

    @Suppress("UNUSED_PARAMETER")
    fun map(actionNumber: Int, restClient: RestClient): AutoPurchase {
        val loan = restClient.autoLoanPurchaseOverview
        return AutoPurchase(loan = loan, carCost = loan?.loanAmount ?: 0)
    }
}
