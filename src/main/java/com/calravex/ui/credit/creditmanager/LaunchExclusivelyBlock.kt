package com.calravex.ui.credit.creditmanager

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block in the given scope.
 */
public suspend inline fun CoroutineScope.launchExclusivelyBlock(crossinline block: suspend CoroutineScope.() -> Unit) {
    // Calls the block directly in the current coroutine; nothing new is launched here.
    block()
}
