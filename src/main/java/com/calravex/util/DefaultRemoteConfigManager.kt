/*
 * Implements IRemoteConfigManager by reading each flag from the RemoteConfigManager object's
 * property every time it is called.
 */
package com.calravex.util

class DefaultRemoteConfigManager : IRemoteConfigManager {
    override fun isFeatureBannerEnabled(): Boolean {
        return RemoteConfigManager.isFeatureBannerEnabled
    }

    override fun isSimulationConsolidationEnabled(): Boolean {
        return RemoteConfigManager.isSimulationConsolidationEnabled
    }
}
