package com.calravex.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that passes each [OverviewRedesignViewModel.OverviewState] value to the
 * fragment's [OverviewRedesignFragment.renderState2] method.
 *
 * @property fragment The owning [OverviewRedesignFragment].
 */
internal class StateCollector(private val fragment: OverviewRedesignFragment) : FlowCollector<OverviewRedesignViewModel.OverviewState> {

    /**
     * Called for each emitted state; delegates to [OverviewRedesignFragment.renderState2].
     */
    override suspend fun emit(value: OverviewRedesignViewModel.OverviewState) {
        // Flow calls emit sequentially, so renderState2 sees states one at a time and in order; a
        // slow call delays the next.
        fragment.renderState2(value)
    }
}
