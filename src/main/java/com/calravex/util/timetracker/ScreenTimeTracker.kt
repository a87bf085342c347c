package com.calravex.util.timetracker

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
/**
 * Tracks the time a screen is visible
 * Logs the time the screen is visible for
 * Calls [TransitionTracker] to record the transitions
 *
 * @param lifecycleOwner that's attaching the [ScreenTimeTracker]
 * @param screenName that is being tracked [value can just be the file name for simplicity]
 * @param transitionTracker that handles all the tracking between views
 */
class ScreenTimeTracker(
    private val lifecycleOwner: LifecycleOwner,
    private val screenName: String,
    private val transitionTracker: TransitionTracker? = null
) {
    /**
     * Zero means no STARTED period has been recorded.
     */
    private var startTime = 0L

    init {
        // Launch a coroutine tied to the lifecycle owner's lifecycle
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the owner is DESTROYED. The block reruns on every
            // STARTED, overwriting startTime each time, and the code after it runs once, at
            // destruction.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                startTime = System.currentTimeMillis()
                transitionTracker?.onFragmentStart(fragmentName = screenName)
                Log.d(TAG, "$screenName started tracking")
                try {
                    awaitCancellation()
                } finally {
                    val visibleTime = System.currentTimeMillis() - startTime
                    Log.d(TAG, "$screenName tracked for ${visibleTime}ms")
                    transitionTracker?.onFragmentEnd(screenName)
                    startTime = 0L
                }
            }
            // Skips the end report if the owner was destroyed without ever reaching STARTED.
            if (startTime > 0) {
                val visibleTime = System.currentTimeMillis() - startTime
                Log.d(TAG, "$screenName tracked for ${visibleTime}ms")
                transitionTracker?.onFragmentEnd(screenName)
                startTime = 0L
            }
        }
    }

    companion object {
        private const val TAG = "ScreenTimeTracker"
    }
}
