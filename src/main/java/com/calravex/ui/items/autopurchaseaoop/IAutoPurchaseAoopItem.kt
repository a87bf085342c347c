package com.calravex.ui.items.autopurchaseaoop

import com.calravex.sdk.util.HTTPRestClient

/**
 * The IAutoPurchaseAoopItem is a public interface that
 * builds an [AutoPurchaseAoopItem] with the given [HTTPRestClient], or returns null when there is none.
 */
interface IAutoPurchaseAoopItem {

    /**
     * A non-null result always carries an AutoLoan, since that property is non-nullable.
     */
    fun getAutoPurchaseAoopItem(httpClient: HTTPRestClient): AutoPurchaseAoopItem?
}
