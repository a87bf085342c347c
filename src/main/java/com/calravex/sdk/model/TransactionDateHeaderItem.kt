/*
 * Transaction list entry holding a date string, typed as TransactionableItem.
 */
package com.calravex.sdk.model

data class TransactionDateHeaderItem(
        val dateString: String,
) : TransactionableItem()
