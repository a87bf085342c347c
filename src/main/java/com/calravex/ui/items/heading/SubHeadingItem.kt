/*
 * A subheading row item whose only content is its text.
 */
package com.calravex.ui.items.heading

data class SubHeadingItem(
    val text: String
)
