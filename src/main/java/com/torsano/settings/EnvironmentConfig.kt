package com.torsano.settings

import android.content.Context
import com.torsano.domain.Environment

/**
 * The SDK's stored settings: which environment (dev, staging, production) its API calls go to.
 */
class EnvironmentConfig(context: Context) {
    private val prefs = context.getSharedPreferences("storyteller_settings", Context.MODE_PRIVATE)

    fun saveEnvironment(environment: Environment) {
        prefs.edit().putString(KEY_ENVIRONMENT, environment.name).apply()
    }

    /**
     * The stored environment, or null when none (or an unknown name) is stored.
     */
    fun getEnvironment(): Environment? =
        prefs.getString(KEY_ENVIRONMENT, null)?.let { name -> Environment.values().firstOrNull { it.name == name } }

    fun getDefaultEnvironment(): Environment = Environment.PRODUCTION

    private companion object {
        const val KEY_ENVIRONMENT = "environment"
    }
}
