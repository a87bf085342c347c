/*
 * Lets a listener receive screen-to-screen transition times measured by TransitionTracker.
 */
package com.calravex.util.timetracker

interface TransitionTimeCallback {
    /**
     * TransitionTracker passes only non-negative millisecond gaps for configured target pairs.
     */
    fun onTransitionTime(timeMs: Long)
}
