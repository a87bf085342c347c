/*
 * Collects a flow in a coroutine tied to the fragment's view lifecycle, passing each value to the
 * collector.
 */
package com.calravex.ui.util

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

inline fun <T> Fragment.collectInView(
    flow: Flow<T>,
    crossinline collector: suspend (T) -> Unit
) = launchInViewLifecycle {
    flow.collect {
        collector(it)
    }
}
