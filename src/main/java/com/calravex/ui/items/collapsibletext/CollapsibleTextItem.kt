/*
 * Holds the title and body text for one collapsible text row.
 */
package com.calravex.ui.items.collapsibletext

data class CollapsibleTextItem(val title: String, val body: String)
