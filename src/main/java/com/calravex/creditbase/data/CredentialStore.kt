/*
 * Holds the user's credentials, session identifiers and temporary sign-up and recovery values for
 * [UserPreferences]. Most properties are stored in one encrypted SharedPreferences file, which is
 * opened once when the object is built. Each stored property is a delegate given `encryptedPrefs`
 * and a key from the companion object, so every read or write of the property goes through that
 * key. Three fields live only in this instance's memory. The constructor can throw IOException or
 * GeneralSecurityException while it sets up the master key or the file, so callers must handle
 * that before they use any property.
 */
package com.calravex.creditbase.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.calravex.creditbase.domain.BooleanPreferenceDelegate
import com.calravex.creditbase.domain.SharedPreferenceProperty
import com.calravex.creditbase.domain.UserPreferences
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Secure credential storage using AndroidX EncryptedSharedPreferences.
 *
 * Values are encrypted at rest with AES-256-GCM and keys with AES-256-SIV,
 * under a master key obtained from [MasterKeys].
 */
class CredentialStore @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context
) : UserPreferences {

    /**
     * The master key comes from MasterKeys.getOrCreate, so it is made on first use and reused
     * after that. The SIV key scheme encrypts deterministically, so the same preference name
     * always maps to the same stored key and lookups by name keep working.
     */
    private val encryptedPrefs: SharedPreferences = EncryptedSharedPreferences.create(
        STORE_NAME,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    // ---- Persisted in encrypted preferences ----

    override var migrationComplete: Boolean by BooleanPreferenceDelegate(encryptedPrefs, PREF_MIGRATION_COMPLETE)
    /**
     * Properties that omit `applyChanges`, such as this one, use the delegate's default for that
     * flag. The ones that pass `true` differ only in that argument, not in key or file.
     */
    override var pin: String? by SharedPreferenceProperty(encryptedPrefs, PREF_USER_PIN)
    override var email: String? by SharedPreferenceProperty(encryptedPrefs, PREF_USER_EMAIL, applyChanges = true)
    override var password: String? by SharedPreferenceProperty(encryptedPrefs, PREF_USER_PASSWORD, applyChanges = true)
    override var sessionId: String? by SharedPreferenceProperty(encryptedPrefs, PREF_USER_TOKEN, applyChanges = true)
    override var sessionIdentifier: String? by SharedPreferenceProperty(
        encryptedPrefs,
        PREF_SESSION_IDENTIFIER,
        applyChanges = true
    )
    override var introSessionId: String? by SharedPreferenceProperty(encryptedPrefs, PREF_INTRO_SESSION_ID)
    override var emailSignupRestart: String? by SharedPreferenceProperty(encryptedPrefs, PREF_EMAIL_SIGNUP_RESTART, applyChanges = true)
    override var userRole: String? by SharedPreferenceProperty(encryptedPrefs, PREF_USER_ROLE, applyChanges = true)
    override var twoFaJwtToken: String? by SharedPreferenceProperty(encryptedPrefs, PREF_TWO_FA_JWT_TOKEN)
    override var passwordSignupRestart: String? by SharedPreferenceProperty(
        encryptedPrefs,
        PREF_PASSWORD_SIGNUP_RESTART,
        applyChanges = true
    )
    override var emailForgotPassword: String? by SharedPreferenceProperty(encryptedPrefs, PREF_EMAIL_FORGOT_PASSWORD)
    override var emailSSNRecover: String? by SharedPreferenceProperty(encryptedPrefs, PREF_EMAIL_SSN_RECOVER)
    override var passwordSSNRecover: String? by SharedPreferenceProperty(encryptedPrefs, PREF_PASSWORD_SSN_RECOVER)
    override var sessionUserId: String? by SharedPreferenceProperty(encryptedPrefs, PREF_SESSION_USER_ID, applyChanges = true)
    override var tuSessionID: String? by SharedPreferenceProperty(encryptedPrefs, PREF_TU_SESSION_ID)
    override var sessionUUID: String? by SharedPreferenceProperty(encryptedPrefs, PREF_SESSION_UUID)
    override var temporalPassword: String? by SharedPreferenceProperty(encryptedPrefs, PREF_TEMPORAL_PASSWORD)


    // ---- Held in memory only, not persisted ----
    override var authenticated = false
    /**
     * These start as false or null in each new instance and are lost when the process ends. They
     * are not written to `encryptedPrefs`, and clear() does not touch them.
     */
    override var sessionIdCache: String? = null
    override var altSessionId: String? = null


    /**
     * Sets six sign-up, forgot-password and SSN-recovery values to null through their delegates.
     * It leaves the pin, email, password, role, tokens, session values and the migration flag as
     * they are.
     */
    override fun clear() {
        emailSSNRecover = null
        passwordSSNRecover = null
        emailForgotPassword = null
        emailSignupRestart = null
        passwordSignupRestart = null
        temporalPassword = null
    }

    companion object {
        /**
         * The file and key names decide where values are stored. If one is renamed, values already
         * written under the old name can no longer be read through the property.
         */
        private const val STORE_NAME = "credentials_data_store"

        private const val PREF_MIGRATION_COMPLETE = "migration_complete_key"

        private const val PREF_USER_PIN = "pin_key"
        private const val PREF_USER_EMAIL = "email_key"
        private const val PREF_USER_PASSWORD = "password_key"
        private const val PREF_USER_TOKEN = "user_token_key"
        private const val PREF_SESSION_IDENTIFIER = "session_identifier_key"
        private const val PREF_INTRO_SESSION_ID = "intro_session_id_key"
        private const val PREF_EMAIL_SIGNUP_RESTART = "email_signup_restart_key"
        private const val PREF_USER_ROLE = "user_role_key"
        private const val PREF_TWO_FA_JWT_TOKEN = "two_fa_jwt_token_key"
        private const val PREF_PASSWORD_SIGNUP_RESTART = "password_signup_restart_key"
        private const val PREF_EMAIL_FORGOT_PASSWORD = "email_forgot_password_key"
        private const val PREF_EMAIL_SSN_RECOVER = "email_ssn_recover_key"
        private const val PREF_PASSWORD_SSN_RECOVER = "password_ssn_recover_key"
        private const val PREF_SESSION_USER_ID = "session_user_id_key"
        private const val PREF_TU_SESSION_ID = "tu_session_id_key"
        private const val PREF_SESSION_UUID = "session_uuid_key"
        private const val PREF_TEMPORAL_PASSWORD = "temporal_password_key"
    }
}
