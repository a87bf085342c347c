/*
 * Annual income plus the title and description texts for that item.
 */
package com.calravex.ui.items.selfreportedincome

data class SelfReportedIncomeItem(
    val income: Int,
    val titleText: String,
    val descriptionText: String
)
