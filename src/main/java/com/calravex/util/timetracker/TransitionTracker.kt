package com.calravex.util.timetracker

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks the time between transitions across the app
 * transition time is logged by [ScreenTimeTracker]
 * Calculates the time between the fragment end time and the first fragment start time
 * Be mindful of the clearTargetPairs method
 */
@StabilityInferred(parameters = 0)
object TransitionTracker {
    /**
     * Each fragment keeps at most its last 5 entry times and 5 exit times. Adding a sixth drops
     * the oldest.
     */
    private const val HISTORY_SIZE = 5
    private val lastEntryTimes = ConcurrentHashMap<String, MutableList<Long>>()
    private val lastExitTimes = ConcurrentHashMap<String, MutableList<Long>>()
    var transitionTimeCallback: TransitionTimeCallback? = null
    private var targetPairs: Set<Pair<String, String>> = emptySet()

    // Keeps track of the current fragment
    private var currentFragment: String? = null

    fun setTargetPairs(pairs: Set<Pair<String, String>>) {
        this.targetPairs = pairs
    }

    /**
     * Clears the target pairs
     */
    fun clearTargetPairs() {
        this.targetPairs = emptySet()
    }

    fun onFragmentStart(fragmentName: String) {
        if (fragmentName.isBlank()) return
        val now = System.currentTimeMillis()
        val entryList = lastEntryTimes.getOrPut(fragmentName) { mutableListOf() }
        entryList.add(now)
        if (entryList.size > HISTORY_SIZE) entryList.removeAt(0)

        // After you add the entry time, log the specific transition if needed
        val previousFragment = currentFragment
        if (previousFragment != null && targetPairs.isNotEmpty()) {
            logTransitionIfSpecific(previousFragment, fragmentName, targetPairs)
        }
        currentFragment = fragmentName
    }

    fun onFragmentEnd(fragmentName: String) {
        if (fragmentName.isBlank()) return
        val now = System.currentTimeMillis()
        val exitList = lastExitTimes.getOrPut(fragmentName) { mutableListOf() }
        exitList.add(now)
        if (exitList.size > HISTORY_SIZE) exitList.removeAt(0)

        // A late end from a previous fragment leaves the newer current fragment untouched.
        if (currentFragment == fragmentName) currentFragment = null
    }

    fun getTimeBetween(fromFragment: String, toFragment: String): Long? {
        if (fromFragment.isBlank() || toFragment.isBlank()) return null
        val exitList = lastExitTimes[fromFragment] ?: emptyList()
        val entryList = lastEntryTimes[toFragment] ?: emptyList()
        if (entryList.isEmpty()) return null

        val mostRecentEntry = entryList.last()
        // Find the most recent exit before this entry
        val mostRecentExit = exitList.filter { it < mostRecentEntry }.lastOrNull()
        return if (mostRecentExit != null) (mostRecentEntry - mostRecentExit).takeIf { it >= 0 } else null
    }

    fun logTransitionIfSpecific(
        from: String,
        to: String,
        targetPairs: Set<Pair<String, String>> = this.targetPairs
    ) {
        // Pairs are ordered, so ("A", "B") does not match a B-to-A transition.
        if (targetPairs.contains(from to to)) {
            val time = getTimeBetween(from, to)
            if (time != null) {
                transitionTimeCallback?.onTransitionTime(time)
            }
        }
    }
}
