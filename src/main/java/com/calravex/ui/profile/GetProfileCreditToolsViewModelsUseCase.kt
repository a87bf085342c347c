/*
 * Builds the profile's credit tools items. For premium users it first refreshes TellaRio info when
 * dark mode is on or a stored refresh flag is set. It then clears that flag and hands off to
 * getProfileItems with hasMbfEnabled.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import providers.LocalUserProvider
import app.allebex.AlleBexProfileBuilder
import javax.inject.Inject

class GetProfileCreditToolsViewModelsUseCase @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val updateTellaRioInfo: UpdateTellaRioInfoUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val getCreditToolsViewModelsUseCase: AlleBexProfileBuilder,
) {
    suspend operator fun invoke(isDarkMode: Boolean, hasMbfEnabled: Int) = run {
        localUserProvider.getCurrentUser()?.let { user ->
            if (user.premiumAccount && (isDarkMode || sharedPrefDelegate.isTellaRioRefreshNeeded())) {
                // With dark mode on, a premium user gets a refresh on every call, whatever the
                // flag says.
                updateTellaRioInfo.updateTellaRioInfo(false)
            }
        }
        // The flag is cleared even when no refresh ran, for example with no current user or a
        // non-premium account.
        sharedPrefDelegate.setTellaRioRefreshNeeded(false)
        getCreditToolsViewModelsUseCase.getProfileItems(hasMbfEnabled)
    }
}
