/*
 * Holds the header text for a divider-style header row.
 */
package com.calravex.ui.items.textheader

data class DividerTextHeaderItem(
    val text: CharSequence
)
