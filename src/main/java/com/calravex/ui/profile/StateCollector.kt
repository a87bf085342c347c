package com.calravex.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that passes each [OverviewRedesignViewModel.State] value to the
 * fragment's [OverviewRedesignFragment.handleState] method.
 *
 * @property fragment The owning [OverviewRedesignFragment].
 */
internal class StateCollector(private val fragment: OverviewRedesignFragment) : FlowCollector<OverviewRedesignViewModel.State> {

    /**
     * Called for each emitted state; delegates to [OverviewRedesignFragment.handleState].
     */
    override suspend fun emit(value: OverviewRedesignViewModel.State) {
        // Flow calls emit sequentially, so handleState sees states one at a time and in order; a
        // slow call delays the next.
        fragment.handleState(value)
    }
}
