package com.calravex.ui.items.pldeclinedheader

/**
 * The header of the declined personal loan screen.
 */
data class PlDeclinedHeaderItem(val text: String)
