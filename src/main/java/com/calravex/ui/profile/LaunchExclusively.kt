/*
 * Runs the block at once in the calling coroutine, on the receiver scope.
 */
package com.calravex.ui.profile

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.launchExclusively(crossinline block: suspend CoroutineScope.() -> Unit) {
    block()
}
