package com.calravex.util

/**
 * A card of the actions-and-offers list: it shows its action count in its title, reports that
 * its offer was seen, and switches its layout for a given state.
 */
interface AoopView {
    fun setActionTitle(actionCount: Int)

    fun trackViewOffer()

    fun updateLayout(state: Int)
}
