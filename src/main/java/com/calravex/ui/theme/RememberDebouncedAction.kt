package com.calravex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a debounced action wrapper that delays execution by [delayMs].
 *
 * If the returned function is invoked again before the delay completes,
 * the previous pending action is cancelled and replaced.
 *
 * @param delayMs Debounce delay in milliseconds
 * @param action Debounced action to execute
 *
 * @return A function that wraps [action] with debounce behavior
 */
@Composable
fun rememberDebouncedAction(delayMs: Long = 600L, action: (Any) -> Unit): (Any) -> Unit {
    // Tied to the composition, so leaving it cancels any pending action.
    val scope = rememberCoroutineScope()
    // Kept outside the keyed remember below so a wrapper rebuilt for a new action still cancels
    // the job started by the previous wrapper.
    val jobRef = remember { mutableStateOf<Job?>(null) }

    return remember(scope, delayMs, action) {
        fun wrapped(value: Any) {
            // Cancel before launching so at most one action is pending.
            jobRef.value?.cancel()
            jobRef.value = scope.launch {
                delay(delayMs)
                action(value)
            }
        }
        ::wrapped
    }
}
