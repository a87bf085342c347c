package com.evdedex.messaging.sdk.api

import config.ConfigManager
import com.calravex.R

/**
 * Supplies the boolean configuration variables, collected from the boolean resources ([R.bool]).
 */
internal object LPConfigBooleanVariables : () -> HashMap<*, *> {
    /**
     * Each call collects the variables again, and nothing is cached here.
     */
    override fun invoke(): HashMap<*, *> {
        return ConfigManager.collectVariables(R.bool::class.java)
    }
}
