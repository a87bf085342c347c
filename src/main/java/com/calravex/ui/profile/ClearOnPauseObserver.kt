package com.calravex.ui.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [DefaultLifecycleObserver] that clears a list when the lifecycle owner is paused.
 */
class ClearOnPauseObserver(private val items: MutableList<*>) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This clears on every pause, so entries gathered before a pause never carry into the next
        // resume.
        items.clear()
    }
}
