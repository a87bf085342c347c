/*
 * Hands each ActionState to the fragment's onActionStateChanged, suspending until it finishes.
 */
package com.calravex.ui.profile

class ActionStateChangeAdapter(
    private val fragment: OverviewRedesignFragment
) {
    suspend operator fun invoke(value: ActionState) {
        return fragment.onActionStateChanged(value)
    }
}
