/*
 * Emits the action on the shared flow in a new coroutine, then emits null when clear is set. Each
 * emit suspends until current subscribers receive it.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal fun CoroutineScope.setSharedActionState(
    sharedActions: MutableSharedFlow<ActionState?>,
    action: ActionState,
    clear: Boolean
) {
    launch {
        sharedActions.emit(action)
        if (clear) {
            sharedActions.emit(null)
        }
    }
}
