/*
 * Label plus a mutable selected flag, which picks bold or regular font.
 */
package com.calravex.ui.items.button

data class FilterButtonViewModel(
    val text: CharSequence,
    var isSelected: Boolean = false
)
