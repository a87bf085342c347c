/*
 * Display settings for a section title: its text, bold weight and top padding.
 */
package com.calravex.ui.items.sectionheader

data class SectionHeaderItem(
    val title: String,
    val isBold: Boolean = false,
    val isTopPadding: Boolean = false
)
