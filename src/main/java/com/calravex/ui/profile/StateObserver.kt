package com.calravex.ui.profile

/**
 * Collects the view model's state flow and passes each emission to
 * [OverviewRedesignFragment.renderState2] via [StateCollector].
 *
 * The collected flow never completes, so this function does not return normally.
 */
internal suspend fun observeState(fragment: OverviewRedesignFragment) {
    // Suspends while the calling coroutine is active; cancelling that coroutine ends collection.
    fragment.viewModel.factorsState.collect(StateCollector(fragment))
}
