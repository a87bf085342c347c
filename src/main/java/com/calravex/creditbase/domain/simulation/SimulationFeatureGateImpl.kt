/*
 * Decides whether the consolidated simulation is available to the user, going by the stored
 * profile settings.
 */
package com.calravex.creditbase.domain.simulation

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.util.IRemoteConfigManager
import javax.inject.Inject

class SimulationFeatureGateImpl @Inject constructor(
        private val sharedPrefDelegate: ProfileSettings,
        private val remoteConfigManager: IRemoteConfigManager,
        private val experimentManager: ExperimentsManager
) : SimulationEligibility {

    override fun isEligible(): Boolean {
        // The stored consolidateSimulation value counts only when the override flag is set.
        if (sharedPrefDelegate.isConsolidateSimulationRemoteConfigOverridden) {
            return sharedPrefDelegate.consolidateSimulation
        }
        // With no override set, the feature stays off whatever consolidateSimulation holds.
        return false
    }
}
