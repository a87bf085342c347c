package com.calravex.ui.presenters

/**
 * What a hosted cash dashboard tells its activity: that its presenter is ready, and that it has
 * news for it. A host that does not implement it is not told.
 */
interface ActivityCallbacks {
    fun onPresenterReady()
    fun onHostNotified()
}
