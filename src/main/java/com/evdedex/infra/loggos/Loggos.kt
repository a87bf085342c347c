/*
 * Gathers buffered app log entries or queued analytics events, formats each as JSON through
 * LoggosMessageBuilder, and hands the batch to LoggosUploader. initialize must run first. It
 * stores the brand, domain and certificates, fills any empty value from preferences, saves the
 * values back and marks the instance ready. Error and feature-use reports send the log entries
 * silently through ErrorUploadCallback. Analytics uploads report their outcome to the caller's
 * callback. They also stop unless the instance is initialized and the analytics preference is on.
 */
package com.evdedex.infra.loggos

import app.analytics.AnalyticsEvent
import com.evdedex.infra.NetworkStatus
import com.evdedex.infra.log.LogLevel
import app.logging.AppLogger
import org.json.JSONObject
import preferences.PreferenceStore
import java.util.concurrent.LinkedBlockingQueue

open class Loggos {

    /**
     * Set only at the end of initialize; every upload path checks it before doing work.
     */
    private var initialized = false
    private lateinit var logSender: LoggosUploader
    private lateinit var prefsMgr: PreferenceStore
    /**
     * Time of the last error-report attempt in milliseconds; the starting value of 0 lets the
     * first report through.
     */
    private var lastErrorTime = 0L

    // Set in initialize or read from shared prefs
    private var targetId = ""
    private var domain = ""
    private var certificates: List<String> = emptyList()

    /**
     * Filled with a NetworkStatus connectivity check by initializeDependencies unless it was
     * already set.
     */
    private lateinit var internetCheck: () -> Boolean

    /**
     * Each dependency is created only if unset, so calling this from both initialize and
     * uploadAnalyticsReport keeps existing instances.
     */
    private fun initializeDependencies() {
        if (!this::logSender.isInitialized) {
            logSender = LoggosUploader()
        }

        if (!this::prefsMgr.isInitialized) {
            prefsMgr = PreferenceStore.getInstance()
        }

        if (!this::internetCheck.isInitialized) {
            internetCheck = { NetworkStatus.isConnected() }
        }
    }

    // NOTE: This doesn't prevent SDK logs from going to Loggos as it is used just for
    // enabling/disabling analytics.
    private fun isAnalyticsEnabled(): Boolean {
        // The initialized check comes first, so preferences are not read before initialize; an
        // absent preference counts as enabled.
        return initialized && prefsMgr.getBooleanValue(
            "site_settings_sdk_analytics_enabled_preference_key", "appLevelPreferences", true
        )
    }


    /**
     * Loggos should only be sent if we haven't sent an error log in the past 100ms
     */
    private fun shouldSendErrorReport(): Boolean {
        // Example: last attempt at 1000 and now 1080 gives 80, which is not over 100, so the
        // report is skipped; a gap of exactly 100 is skipped too.
        return (System.currentTimeMillis() - lastErrorTime > 100L)
            .also { if (!it) AppLogger.instance.debug(TAG, "Time since last error is less than 100 millis; no need to send to loggos") }
    }

    private fun uploadReport(builder: LoggosMessageBuilder) {
        // Checked because initialize may have been given empty values that preferences could not
        // fill.
        if (domain.isEmpty() || targetId.isEmpty()) {
            AppLogger.instance.warn(TAG, "Cannot upload; Loggos is not initialized.")
            return
        }

        if (!internetCheck()) {
            AppLogger.instance.warn(TAG, "Cannot upload; no internet.")
            return
        }

        val messages = mutableListOf<JSONObject>()
        val entries = AppLogger.instance.getEntriesAtLevel(LogLevel.VERBOSE)
        entries.forEach { messages += builder.buildLogJson(it) }
        // A failure is only logged by ErrorUploadCallback; nothing here retries the messages.
        logSender.sendLogs(domain, messages, certificates, ErrorUploadCallback())
    }

    /**
     * Only empty fields are filled, from the default_brand preferences; orEmpty turns a null
     * result into an empty string so later isEmpty checks still hold.
     */
    private fun validateDomainAndBrand() {
        if (domain.isEmpty()) {
            domain = prefsMgr.getStringValue("prefs_key_loggos_domain", "default_brand", "").orEmpty()
            AppLogger.instance.verbose(TAG, "validateDomainAndBrand: Got domain from preferences: $domain")
        }
        if (targetId.isEmpty()) {
            targetId = prefsMgr.getStringValue("prefs_key_loggos_targetid", "default_brand", "").orEmpty()
            AppLogger.instance.verbose(TAG, "validateDomainAndBrand: Got targetId from preferences: $targetId")
        }
    }

    fun initialize(brandId: String, domain: String, certificates: List<String>) {
        this.targetId = brandId
        this.domain = domain
        this.certificates = certificates

        // Dependencies must exist before preferences are read. Validation runs before saving, so
        // an empty argument is replaced by the stored value instead of overwriting it.
        initializeDependencies()
        validateDomainAndBrand()
        AppLogger.instance.debug(TAG, "Saving Loggos domain (${this.domain}) and brandId ($targetId) to Prefs.")
        prefsMgr.setStringValue("prefs_key_loggos_domain", "default_brand", this.domain)
        prefsMgr.setStringValue("prefs_key_loggos_targetid", "default_brand", targetId)
        initialized = true
        AppLogger.instance.info(TAG, "Loggos initialized successfully.")
    }

    /**
     * Reports the error to Loggos and sets the lastErrorTime.
     */
    fun uploadErrorReport() {
        if (!initialized) return
        if (!shouldSendErrorReport()) return
        val builder = LoggosMessageBuilder(targetId)
        AppLogger.instance.info(TAG, "Uploading error report to Loggos...")
        uploadReport(builder)
        // Updated even when uploadReport returned early for missing domain or no internet, so
        // those attempts also start the 100 ms window.
        lastErrorTime = System.currentTimeMillis()
    }

    /**
     * Unlike error reports, feature-use reports have no 100 ms throttle.
     */
    fun uploadFeatureUseReport() {
        if (!initialized) return
        val builder = LoggosMessageBuilder(targetId)
        AppLogger.instance.info(TAG, "Uploading feature use report to Loggos...")
        uploadReport(builder)
    }

    open fun uploadAnalyticsReport(
        userProperties: HashMap<String, Any?>,
        analyticsEvents: LinkedBlockingQueue<AnalyticsEvent>,
        callback: LoggosUploader.Callback2
    ) {
        // Makes sure prefsMgr and logSender exist, since this method can be called independently
        // of initialize.
        initializeDependencies()
        if (!isAnalyticsEnabled()) {
            AppLogger.instance.info(TAG, "Analytics is disabled. Do not send data to loggos")
            return
        }
        validateDomainAndBrand()
        if (domain.isEmpty() || targetId.isEmpty()) {
            AppLogger.instance.warn(TAG, "uploadAnalyticsReport: Cannot upload; Loggos is not initialized.")
            // Messages are null because none were built yet.
            callback.onFailure(null, Throwable("Loggos is not initialized."))
            return
        }
        val builder = LoggosMessageBuilder(targetId)

        val messages = mutableListOf<JSONObject>()
        // Iterating the queue reads events without removing them, and every event gets the same
        // userProperties. An empty queue yields no messages, and sendLogs then returns without
        // calling back.
        analyticsEvents.forEach { messages += builder.buildAnalyticsJson(userProperties, it) }
        AppLogger.instance.info(TAG, "uploadAnalyticsReport: Uploading analytics report to Loggos. Total event: ${messages.size}")
        // CallbackWrapper adds the certificate-error broadcast before forwarding the result to
        // callback.
        logSender.sendLogs(domain, messages, certificates, CallbackWrapper(callback))
    }

    companion object {
        private const val TAG = "Loggos"
    }
}
