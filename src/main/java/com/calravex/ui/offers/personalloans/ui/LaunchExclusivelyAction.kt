/*
 * Runs the stored suspending block with the caller's coroutine scope and returns when the block
 * finishes.
 */
package com.calravex.ui.offers.personalloans.ui

import kotlinx.coroutines.CoroutineScope

internal class LaunchExclusivelyAction(private val block: suspend (CoroutineScope) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
