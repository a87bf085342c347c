/*
 * A heading row item carrying just its text, with data-class equality.
 */
package com.calravex.ui.items.heading

data class Heading5Item(
    val text: String
)
