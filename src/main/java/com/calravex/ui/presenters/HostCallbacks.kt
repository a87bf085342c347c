package com.calravex.ui.presenters

/**
 * What a hosted cash screen tells its activity: that it has news for it, and that its tab was
 * selected. A host that does not implement it is not told.
 */
interface HostCallbacks {
    fun onHostNotified()
    fun onHostTabSelected()
}
