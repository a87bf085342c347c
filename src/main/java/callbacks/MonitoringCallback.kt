package callbacks

import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType

/** Gets the error that a monitoring request ended in. */
interface MonitoringCallback {
    fun onError(errorType: MonitoringErrorType, e: Exception?)
}
