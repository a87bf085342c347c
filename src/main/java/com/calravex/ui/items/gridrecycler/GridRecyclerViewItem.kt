/*
 * Carries the untyped child items that one nested grid row displays.
 */
package com.calravex.ui.items.gridrecycler

data class GridRecyclerViewItem(
    var items: List<Any>
)
