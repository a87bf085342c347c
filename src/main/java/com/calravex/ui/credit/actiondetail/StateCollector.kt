/*
 * Forwards each ActionDetailViewModel.State from the flow to the fragment's handleState, in the
 * order emitted.
 */
package com.calravex.ui.credit.actiondetail

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val fragment: ActionDetailFragment
) : FlowCollector<ActionDetailViewModel.State> {

    /**
     * The next state is not collected until handleState returns.
     */
    override suspend fun emit(value: ActionDetailViewModel.State) {
        collectState(value)
    }

    private suspend fun collectState(model: ActionDetailViewModel.State) {
        fragment.handleState(model)
    }
}
