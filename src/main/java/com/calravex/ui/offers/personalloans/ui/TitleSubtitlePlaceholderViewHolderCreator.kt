/*
 * Stateless singleton factory function that builds placeholder view holders for a given parent
 * ViewGroup.
 */
package com.calravex.ui.offers.personalloans.ui

import android.view.ViewGroup
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderViewHolder

/**
 * Creates the TitleSubtitleDescriptionPlaceholderViewHolder
 */
internal object TitleSubtitlePlaceholderViewHolderCreator : (ViewGroup) -> TitleSubtitleDescriptionPlaceholderViewHolder {
    /**
     * Returns a new holder on every call; nothing is cached or reused.
     */
    override fun invoke(parent: ViewGroup): TitleSubtitleDescriptionPlaceholderViewHolder {
        return TitleSubtitleDescriptionPlaceholderViewHolder(parent)
    }
}
