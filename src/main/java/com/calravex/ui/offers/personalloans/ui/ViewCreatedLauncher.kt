/*
 * Starts two coroutines in the given scope: one hands each view state to the fragment, the other
 * each action, until the flows end or the scope is cancelled.
 */
package com.calravex.ui.offers.personalloans.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewCreatedLauncher(private val fragment: PersonalLoansOffersFragment) {
    fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            fragment.viewModel.viewStateFlow.collect { state ->
                fragment.onStateChanged(state)
            }
        }
        // collect suspends, so the action flow needs its own launch or it would wait behind the
        // state flow.
        coroutineScope.launch {
            fragment.viewModel.actionFlow.collect { action ->
                fragment.onActionStateChanged(action)
            }
        }
    }
}
