/*
 * Gates an engagement request on client state: it logs masked inputs, then reports NOT_INITIALIZED
 * or NO_NETWORK to the caller's MonitoringCallback. Callers see failures only through that
 * callback, never through exceptions or return values.
 */
package monitoring

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.NetworkStatus
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType
import app.consumer2.ConsumerInfo
import app.logging.AppLogger
import monitoring2.MonitoringParams
import settings.MonitoringSettings
import callbacks.MonitoringCallback

open class MonitoringClient {
    /**
     * Readable anywhere but writable only inside this class.
     */
    var initialized = false
        private set
    lateinit var welcomeMessageMap: Map<*, *>

    val monitoringSettings: MonitoringSettings?
        get() = null

    /**
     * Logging happens before any check, so even rejected requests leave a debug entry.
     */
    open fun getEngagement(
        context: Context,
        lpMonitoringIdentity: MutableList<ConsumerInfo>?,
        sdeObject: MonitoringParams?,
        lpAuthenticationParams: LPAuthenticationParams?,
        callback: MonitoringCallback,
        async: Boolean
    ) {
        // Only the first identity is logged, masked like the SDE
        val identityStr = AppLogger.maskValue(lpMonitoringIdentity?.takeIf { it.isNotEmpty() }?.get(0))
        AppLogger.debug("Monitoring", "GetEngagement. LPMonitoringIdentity: $identityStr, SDE: ${AppLogger.maskValue(sdeObject)}")

        // The early return means the network check runs only for an initialized client, and a
        // caller gets at most one error from this method.
        if (!initialized) {
            AppLogger.warn("Monitoring", "Not initialized")
            callback.onError(MonitoringErrorType.NOT_INITIALIZED, null)
            return
        }

        // When NetworkStatus.isConnected() is false the callback gets NO_NETWORK. Execution still continues to the end
        // of the method.
        if (!NetworkStatus.isConnected()) {
            AppLogger.debug("Monitoring", "No network. calling callback.onError")
            callback.onError(MonitoringErrorType.NO_NETWORK, null)
        }
    }

    /**
     * Open, so subclasses can report readiness differently than the initialized property.
     */
    open fun isInitialized(): Boolean = initialized

    companion object
}
