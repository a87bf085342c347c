/*
 * Collects an ActionState flow by sending each emitted value through onActionStateChanged3 to the
 * fragment's onActionStateChanged, suspending per value.
 */
package com.calravex.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class ActionStateCollector(
    private val fragment: OverviewRedesignFragment
) : FlowCollector<ActionState> {
    suspend fun onActionStateChanged3(value: ActionState) {
        fragment.onActionStateChanged(value)
    }

    override suspend fun emit(value: ActionState) = onActionStateChanged3(value)
}
