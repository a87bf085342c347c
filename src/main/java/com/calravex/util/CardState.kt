package com.calravex.util

/**
 * How the cash card shows: not yet activated, frozen, or active with its number hidden or shown.
 */
enum class CardState {
    INACTIVE,
    FROZEN,
    ACTIVE_HIDDEN,
    ACTIVE_SHOWN
}
