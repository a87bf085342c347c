/*
 * Mutable state for one filter chip: primary label and icon, secondary labelled chips, visibility.
 */
package com.calravex.ui.items.filterchip

import androidx.annotation.DrawableRes

data class FilterChipItem(
    var primaryChipText: CharSequence = "",
    @DrawableRes var primaryChipIcon: Int = -1,
    var secondaryChips: List<Pair<CharSequence, FilterSortType>> = listOf(),
    var isVisible: Boolean = true
)
