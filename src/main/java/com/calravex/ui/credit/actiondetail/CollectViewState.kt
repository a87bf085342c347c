/*
 * Collects the view model's state and passes each value through StateCollector to handleState.
 */
package com.calravex.ui.credit.actiondetail

internal suspend fun collectViewState(fragment: ActionDetailFragment) {
    fragment.viewModel.viewModelState.collect(StateCollector(fragment))
}
