/*
 * Tab row settings: color fields are Ints, the container defaults to a color resource, and the
 * selected tab index defaults to 0.
 */
package com.calravex.ui.components

import com.calravex.R

data class GenericSecondaryTabRowState(
    val indicatorColor: Int,
    val selectedTabIndex: Int = 0,
    val selectedTextColor: Int,
    val tabContainerColor: Int = R.color.N000_N500,
    val tabLabels: List<String>,
    val unselectedTextColor: Int,
)
