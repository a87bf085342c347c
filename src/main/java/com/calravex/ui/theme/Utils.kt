/*
 * Compose helpers that keep state across recompositions: a debouncer with a remembered pending
 * job, and keyed focus requesters behind a lookup that never returns null.
 */
package com.calravex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Utils {
    @Composable
    fun <T> rememberDebouncedAction(
        delayMs: Long = 600L,
        action: (T) -> Unit
    ): (T) -> Unit {
        val scope = rememberCoroutineScope()
        val debounceJob = remember { mutableStateOf<Job?>(null) }

        // Each call cancels the pending job and restarts the delay. With 600 ms, calls at 0 and
        // 400 ms run the action once, at 1000 ms, with the second input.
        return { input ->
            debounceJob.value?.cancel()
            debounceJob.value = scope.launch {
                delay(delayMs)
                action(input)
            }
        }
    }

    @Composable
    fun rememberFocusRequesters(keys: List<Any?>): FocusRequesterMap {
        // The map is rebuilt when keys changes, and duplicate keys share one requester.
        val requesters = remember(keys) {
            keys.associateWith { FocusRequester() }
        }
        return FocusRequesterMap(requesters)
    }

    class FocusRequesterMap(
        private val internalMap: Map<Any?, FocusRequester>
    ) {
        fun requesterFor(key: Any): FocusRequester {
            // An unknown key gets FocusRequester.Default instead of null.
            return internalMap[key] ?: FocusRequester.Default
        }
    }
}
