package com.calravex.creditbase.domain

import com.calravex.util.RemoteConfigManager
import javax.inject.Inject

/**
 * The self lender feature flag as the app's remote configuration gives it (show_aoop_selflender).
 */
class RemoteConfigSelfLenderFeatureFlag @Inject constructor() : SelfLenderFeatureFlag {
    override fun isEnabled(): Boolean =
        RemoteConfigManager.getBooleanValue(RemoteConfigManager.Key.SHOW_AOOP_SELFLENDER)
}
