/*
 * Holds the title and subtitle text for one chevron list row.
 */
package com.calravex.ui.items.chevrontext

data class ChevronTextItem(val title: String, val subtitle: String)
