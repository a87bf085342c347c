/*
 * A heading row item holding only its text, compared by value.
 */
package com.calravex.ui.items.heading

data class Heading2Item(
    val text: String
)
