/*
 * Starts the block in a new coroutine on the receiver scope and returns without waiting.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchExclusively(block: suspend CoroutineScope.() -> Unit) {
    launch {
        block()
    }
}
