package com.torsano.settings

import android.content.Context
import com.torsano.domain.Environment
import com.torsano.domain.UserInput

/**
 * The SDK's stored settings: which environment (dev, staging, production) its API calls go to,
 * the API key, the user and the default user, and whether the user's state reached the server.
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

    fun saveApiKey(apiKey: String) {
        prefs.edit().putString(KEY_API_KEY, apiKey).apply()
    }

    /** The stored API key, or "" when none is stored. */
    fun getApiKey(): String = prefs.getString(KEY_API_KEY, null).orEmpty()

    fun getUser(): UserInput? = prefs.getString(KEY_USER, null)?.let { UserInput(it) }

    fun saveUser(user: UserInput) {
        prefs.edit().putString(KEY_USER, user.externalId).apply()
    }

    fun getDefaultUser(): UserInput? = prefs.getString(KEY_DEFAULT_USER, null)?.let { UserInput(it) }

    fun setDefaultUser(user: UserInput) {
        prefs.edit().putString(KEY_DEFAULT_USER, user.externalId).apply()
    }

    fun setRemoteSynced(synced: Boolean) {
        prefs.edit().putBoolean(KEY_REMOTE_SYNCED, synced).apply()
    }

    /** Clears the key, the users and the sync flag; the environment stays. */
    fun clear() {
        prefs.edit().remove(KEY_API_KEY).remove(KEY_USER).remove(KEY_DEFAULT_USER).remove(KEY_REMOTE_SYNCED).apply()
    }

    private companion object {
        const val KEY_ENVIRONMENT = "environment"
        const val KEY_API_KEY = "apiKey"
        const val KEY_USER = "user"
        const val KEY_DEFAULT_USER = "defaultUser"
        const val KEY_REMOTE_SYNCED = "remoteSynced"
    }
}
