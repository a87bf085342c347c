package com.calravex.ui.items.info

/** A row of plain informational text. */
data class InfoItem(
    val text: String
)
