/*
 * Forwards every ActionState the flow emits to the fragment's onActionStateChanged, in emission
 * order.
 */
package com.calravex.ui.credit.actiondetail

import kotlinx.coroutines.flow.FlowCollector

internal class ActionStateCollector(
    private val fragment: ActionDetailFragment
) : FlowCollector<ActionState> {

    override suspend fun emit(value: ActionState) {
        collectActionState(value)
    }

    private suspend fun collectActionState(actionState: ActionState) {
        // The flow's next value waits until this handler returns.
        fragment.onActionStateChanged(actionState)
    }
}
