/*
 * Holds a toggle row's label, its open state and its click callback.
 */
package com.calravex.ui.items.expansiontext

data class ExpansionTextButtonItem(
        val text: String,
        var isExpanded: Boolean = false,
        val onClickCallback: (isExpanded: Boolean) -> Unit
)
