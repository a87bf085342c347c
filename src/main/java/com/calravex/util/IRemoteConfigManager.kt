package com.calravex.util

/**
 * The remote config flags that injected classes read.
 */
interface IRemoteConfigManager {
    fun isFeatureBannerEnabled(): Boolean

    fun isSimulationConsolidationEnabled(): Boolean
}
