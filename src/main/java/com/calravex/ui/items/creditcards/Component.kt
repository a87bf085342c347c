package com.calravex.ui.items.creditcards

import android.view.View

/**
 * Defines the contract for card tiles: the texts each shows, visibility flags derived from whether
 * highlight values are null, and the click wiring each subtype supplies.
 */
sealed class Component {
    abstract val title: String
    abstract val linkText: String
    abstract val highlightDescription: CharSequence?
    abstract val highlightText: String?

    open val highlightVisibility: Int
        get() = if (highlightText != null) View.VISIBLE else View.GONE

    open val highlightDescriptionVisibility: Int
        get() = if (highlightDescription != null) View.VISIBLE else View.GONE

    abstract fun setOnClick(view: View, item: AvailableForYouItem, viewHolder: AvailableForYouViewHolder)
}
