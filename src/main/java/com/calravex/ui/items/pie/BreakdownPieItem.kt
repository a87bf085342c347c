/*
 * Data for one pie breakdown row: total count, label text, slices and legend entries.
 */
package com.calravex.ui.items.pie

import com.calravex.ui.views.RingPie

data class BreakdownPieItem(
    val totalCount: Int,
    val pieLabel: String,
    val slices: List<RingPie.Slice>,
    val pieLabels: List<PieLabel>
)
