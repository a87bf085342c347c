package com.torsano.scroll

import com.calravex.util.Screen

/**
 * The scroll state a screen restores when the user comes back from an apply flow: whether to
 * scroll, and to which position.
 */
interface ScrollFlagProvider {
    fun getScrollFlag(screen: Screen): Boolean

    fun getScrollPosition(screen: Screen): Int
}
