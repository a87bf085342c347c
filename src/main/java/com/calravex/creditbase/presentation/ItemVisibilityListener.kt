package com.calravex.creditbase.presentation

/**
 * Told when an item of a list comes into view, with its position in the list.
 */
interface ItemVisibilityListener {
    fun onItemVisible(item: Any, position: Int)
}
