/*
 * Data for a summary row; a null subtitle or amount hides that view.
 */
package com.calravex.ui.items.paymenthistory

data class NegativeMarkAccountWithDotItem(
    val issuerName: String,
    val negativeMarkType: NegativeMarkType,
    val subtitle: String? = null,
    val amountText: String? = null,
    val state: String? = null
)
