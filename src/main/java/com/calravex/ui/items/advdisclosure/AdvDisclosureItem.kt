package com.calravex.ui.items.advdisclosure

// Adapter item used by AdvDisclosureViewHolder

/**
 * @param isContextual Passed on to the disclosure view to select its contextual variant.
 */
data class AdvDisclosureItem(
    val isContextual: Boolean = false
)
