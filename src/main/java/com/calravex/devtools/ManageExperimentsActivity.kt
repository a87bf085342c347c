/*
 * Hosts ManageExperimentsFragment as the single fragment of a BaseSingleFragmentActivity, built
 * through getInstance.
 */
package com.calravex.devtools

import androidx.compose.runtime.internal.StabilityInferred

import com.calravex.ui.activities.BaseSingleFragmentActivity

@StabilityInferred(parameters = 0)
class ManageExperimentsActivity : BaseSingleFragmentActivity() {
    override fun createFragment(): ManageExperimentsFragment {
        return ManageExperimentsFragment.getInstance()
    }
}
