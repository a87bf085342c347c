/*
 * Builds a ProfileMode from the locally stored current user, taking its first flag from
 * isUpgradePlanPending on that user.
 */
package com.calravex.creditbase.domain.profile

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.util.extensions.isUpgradePlanPending
import providers.LocalUserProvider
import toolbar.ProfileMode
import javax.inject.Inject

class UpgradeStatusProvider @Inject constructor(private val localUserProvider: LocalUserProvider,
                            private val experimentManager: ExperimentsManager
) {

    fun getUpgradeState(): ProfileMode {
        val showPermissionOptions = isUpgradePlanPending(localUserProvider.currentUser)
        // The second ProfileMode argument is fixed to true whatever the user's state.
        return ProfileMode(showPermissionOptions, true)
    }

}
