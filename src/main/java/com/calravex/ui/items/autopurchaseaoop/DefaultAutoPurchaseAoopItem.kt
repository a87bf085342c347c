/*
 * Turns the HTTP client's auto loan purchase overview into an AutoPurchaseAoopItem.
 */
package com.calravex.ui.items.autopurchaseaoop

import com.calravex.sdk.util.HTTPRestClient

/**
 * The Default AutoPurchaseAoop Item public implementation
 */
class DefaultAutoPurchaseAoopItem: IAutoPurchaseAoopItem {

    override fun getAutoPurchaseAoopItem(httpClient: HTTPRestClient): AutoPurchaseAoopItem? {
        // A null overview gives null; otherwise the temporary amount starts equal to the loan
        // amount.
        return httpClient.autoLoanPurchaseOverview?.let { autoLoan ->
            AutoPurchaseAoopItem(autoLoan, autoLoan.loanAmount)
        }
    }
}
