/*
 * Sets the view model's migrated-plus flag from the host MainActivity's isMigratedPremiumUser, so
 * a missing or non-MainActivity host yields false.
 */
package com.calravex.ui.profile

import com.calravex.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class MigratedPlusUserUpdater(
    private val fragment: OverviewRedesignFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.setMigratedPlusUser((fragment.activity as? MainActivity)?.isMigratedPremiumUser() == true)
    }
}
