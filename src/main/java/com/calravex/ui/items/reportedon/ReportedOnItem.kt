/*
 * Pairs a date string with the Reporter whose logo is shown next to it.
 */
package com.calravex.ui.items.reportedon

data class ReportedOnItem(
    val date: String,
    val reporter: Reporter
)
