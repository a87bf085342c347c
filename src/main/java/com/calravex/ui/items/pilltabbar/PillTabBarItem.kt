package com.calravex.ui.items.pilltabbar

import com.calravex.ui.components.TabItem

/**
 * A row of pill tabs in a list, with the tab at selectedPosition selected.
 */
data class PillTabBarItem(
    val tabIds: List<TabItem>,
    val selectedPosition: Int,
)
