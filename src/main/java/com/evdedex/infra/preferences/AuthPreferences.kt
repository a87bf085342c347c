package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import app.consumer.Consumer
import app.logging.AppLogger
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.utils.EncryptionVersion
import encryption.Encryption

/**
 * Keeps per-brand consumer and auth data in one private preferences store. Every string value is
 * written with Encryption VERSION_1 and read back through the same version.
 */
class AuthPreferences {

    private val preferences: SharedPreferences?
    companion object {
        private val LP_AUTH_TYPE = "auth_type"
        private val LP_AUTH_CURRENT_TYPE = "current_auth_type"
        private val LP_AUTH_KEY = "auth_key"
        private val LP_CONSUMER_ID = "consumer_id"
        private val LP_ORIGINAL_CONSUMER_ID = "original_consumer_id"
        private val LP_TOKEN = "lp_token"
        private val LP_ACCOUNT_UNAUTH_TOKEN = "account_un_auth_token"
        // each entry holds two values joined by ';'
        private val PINNING_KEYS = "pinning_keys"

        private val LP_JWT_HOST = "host_app_jwt"
        private val LP_JWT_REDIRECT_URI = "host_app_redirect_uri"

        // Joins a key name to a brand id: buildKey("lp_token", "abc") gives "lp_token$$abc". A
        // null brand id becomes "lp_token$$null".
        private val SEPARATOR = "\$\$"

        private var auth_instance: AuthPreferences? = null

        private const val AUTH_SHARED_PREF_STORE_NAME = "lp_auth_shared_pref"

        // The first context builds the single instance. Contexts passed on later calls are
        // ignored.
        fun getInstance(context: Context): AuthPreferences {
            if (auth_instance == null) {
                auth_instance = AuthPreferences(context)
            }
            return auth_instance!!
        }
    }

    private constructor(context: Context) {
        // get context's auth preferences
        preferences = context.getSharedPreferences(AUTH_SHARED_PREF_STORE_NAME, Context.MODE_PRIVATE)
    }

    private fun buildKey(keyName: String, brandId: String?) : String {
        return keyName + SEPARATOR + brandId
    }

    /**
     * This clears the whole store, which covers every brand and the unauth token, not just one
     * brand.
     */
    fun clearAll() {
        AppLogger.debug("AuthPreferences", "clearAll: Clearing all data of Auth preferences")
        preferences?.edit()?.clear()?.apply()
    }

    fun getToken(brandId: String?, defaultValue: String?): String? {
        return Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_TOKEN, brandId), defaultValue))
    }

    /**
     * Returns null for a blank brand id. The auth params stay null unless an auth type was stored
     * for this brand.
     */
    fun loadAuthParams(brandId: String?): Consumer? {
        var consumer: Consumer? = null
        if (brandId.isNullOrBlank()) {
            return null
        }

        val authParams = if (preferences?.contains(buildKey(LP_AUTH_TYPE, brandId)) == true) {
            LPAuthenticationParams(
                LPAuthenticationType.fromStorageVal(preferences?.getInt(buildKey(LP_AUTH_TYPE, brandId), LPAuthenticationType.SIGN_UP.storageVal)?:LPAuthenticationType.SIGN_UP.storageVal)
            ).apply {
                setAuthKey(Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_AUTH_KEY, brandId), "")))
                setHostAppJWT(Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_JWT_HOST, brandId), "")))
                setHostAppRedirectUri(Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_JWT_REDIRECT_URI, brandId), "")))
                // Each stored entry is decrypted and then split on ';'. Only entries with exactly
                // two parts are kept: "a;b" adds ("a", "b"), while "a;b;c" is skipped.
                preferences?.getStringSet(buildKey(PINNING_KEYS, brandId), emptySet())?.forEach { pinningData ->
                    Encryption.decrypt(EncryptionVersion.VERSION_1, pinningData)?.let {
                        it.split(";").takeIf { it.size == 2 }?.let {
                            this.addCertificatePinningKey(it.first(), it.last())
                        }
                    }
                }
            }
        } else {
            null
        }

        // A null decrypt result is turned into "", so the emptiness checks below also cover
        // missing values.
        val consumerId = Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_CONSUMER_ID, brandId), "")) ?: ""
        val originalConsumerId = Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_ORIGINAL_CONSUMER_ID, brandId), "")) ?: ""
        val lpToken = Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_TOKEN, brandId), "")) ?: ""

        // A consumer is built only when both the consumer id and the token are present. Otherwise
        // this brand's stored entries are removed.
        if (consumerId.isNotEmpty() && lpToken.isNotEmpty()) {
            consumer = Consumer(authParams, brandId, consumerId, originalConsumerId, lpToken)
        } else {
            saveAuthParams(brandId, null)
        }
        return consumer
    }

    /**
     * Falls back to SIGN_UP when no current type was stored.
     */
    fun getCurrentAuthType(brandId: String?): LPAuthenticationType {
        return LPAuthenticationType.fromStorageVal(
            preferences?.getInt(buildKey(LP_AUTH_CURRENT_TYPE, brandId), LPAuthenticationType.SIGN_UP.storageVal)
                ?: LPAuthenticationType.SIGN_UP.storageVal
        ) ?: LPAuthenticationType.SIGN_UP
    }

    fun getUnAuthToken(brandId: String?, defaultValue: String?): String? {
        return Encryption.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_ACCOUNT_UNAUTH_TOKEN, brandId), defaultValue))
    }

    fun setToken(brandId: String?, token: String?) {
        preferences?.edit()?.putString(buildKey(LP_TOKEN, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, token))?.apply()
    }

    /**
     * A null consumer removes this brand's entries. The current auth type and the unauth token are
     * left in place.
     */
    fun saveAuthParams(brandId: String, consumer: Consumer?) {
        preferences?.edit()?.apply {
            if (consumer == null) {
                remove(buildKey(LP_CONSUMER_ID, brandId))
                    .remove(buildKey(LP_ORIGINAL_CONSUMER_ID, brandId))
                    .remove(buildKey(LP_TOKEN, brandId))
                    .remove(buildKey(LP_AUTH_TYPE, brandId))
                    .remove(buildKey(LP_AUTH_KEY, brandId))
                    .remove(buildKey(LP_JWT_HOST, brandId))
                    .remove(buildKey(LP_JWT_REDIRECT_URI, brandId))
                    .remove(buildKey(PINNING_KEYS, brandId))
            } else {
                putString(buildKey(LP_CONSUMER_ID, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, consumer.consumerId))
                    .putString(buildKey(LP_ORIGINAL_CONSUMER_ID, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, consumer.originalConsumerId))
                    .putString(buildKey(LP_TOKEN, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, consumer.lpToken))

                // When the consumer has no auth params, the auth entries stored earlier for this
                // brand stay unchanged.
                consumer.lpAuthenticationParams?.let {
                    // The current type is written next to the auth type. Because the null-consumer
                    // path does not remove it, getCurrentAuthType still returns it afterwards.
                    putInt(buildKey(LP_AUTH_TYPE, brandId), it.authType.storageVal)
                        .putInt(buildKey(LP_AUTH_CURRENT_TYPE, brandId), it.authType.storageVal)
                        .putString(buildKey(LP_AUTH_KEY, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, it.authKey))
                        .putString(buildKey(LP_JWT_HOST, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, it.hostAppJWT))
                        .putString(buildKey(LP_JWT_REDIRECT_URI, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, it.hostAppRedirectUri))
                    // Each pinning key is encrypted on its own and stored in a set, so their order
                    // is not kept.
                    putStringSet(buildKey(PINNING_KEYS, brandId), HashSet<String?>().apply {
                        it.certificatePinningKeys.forEach { add(Encryption.encrypt(EncryptionVersion.VERSION_1, it)) }
                    })
                }

            }
        }?.apply()
    }

    fun setUnAuthToken(brandId: String?, token: String?) {
        preferences?.edit()?.putString(buildKey(LP_ACCOUNT_UNAUTH_TOKEN, brandId), Encryption.encrypt(EncryptionVersion.VERSION_1, token))?.apply()
    }
}
