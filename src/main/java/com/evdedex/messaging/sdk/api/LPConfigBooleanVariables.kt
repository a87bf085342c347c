package com.evdedex.messaging.sdk.api

import config.ConfigManager
import rh.BooleanConfiguration

/**
 * Supplies the boolean configuration variables, collected from [BooleanConfiguration].
 */
internal object LPConfigBooleanVariables : () -> HashMap<*, *> {
    /**
     * Each call collects the variables again, and nothing is cached here.
     */
    override fun invoke(): HashMap<*, *> {
        return ConfigManager.collectVariables(BooleanConfiguration::class.java)
    }
}
