/*
 * Pairs one loan offer with whether it is the list's final row.
 */
package com.calravex.ui.items.autopurchase

import com.calravex.sdk.model.AutoLoan

data class AutoPurchaseLoanItem(
    val autoLoan: AutoLoan,
    val isLastItem: Boolean
)
