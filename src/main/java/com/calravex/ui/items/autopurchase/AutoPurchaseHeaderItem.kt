/*
 * State for one header row: no-loan notice, active filter, chip visibility.
 */
package com.calravex.ui.items.autopurchase

import app.autoloan.AutoLoanFilter

data class AutoPurchaseHeaderItem(
    val isNoLoanLayoutVisible: Boolean,
    val selectedFilter: AutoLoanFilter?,
    val isSortAndFilterShown: Boolean
)
