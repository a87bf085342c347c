package network

/**
 * Tells whether the device can reach the internet, and reports changes to its listener.
 */
interface NetworkMonitor {
    fun isAvailable(): Boolean

    fun shutdown()

    interface Listener {
        fun onAvailabilityChanged(isAvailable: Boolean)
    }
}
