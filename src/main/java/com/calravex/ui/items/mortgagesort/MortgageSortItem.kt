/*
 * Holds a sort row's state: the option labels, the selected index, and a current order defaulting
 * to APR.
 */
package com.calravex.ui.items.mortgagesort

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder

@StabilityInferred(parameters = 0)
data class MortgageSortItem(
    var currentSortOrder: MortgageSortOrder = MortgageSortOrder.APR,
    var selected: Int,
    val values: List<String>
)
