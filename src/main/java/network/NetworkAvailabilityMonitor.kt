/*
 * Reports whether any network offers internet. On construction it registers a callback for
 * internet-capable networks, and each gain or loss recomputes availability across all networks and
 * pushes the result to the listener. isAvailable asks the same question on demand, and shutdown
 * unregisters the callback.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class NetworkAvailabilityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.Listener
) : NetworkMonitor {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateAvailability(network, true)
        }

        override fun onLost(network: Network) {
            updateAvailability(network, false)
        }
    }

    /**
     * Must stay below networkCallback, because initialisers run in declaration order and moving
     * this up would register an uninitialised callback.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    /**
     * Null capabilities count as no internet.
     */
    private val Network.hasInternetCapability
        get() = connectivityManager.getNetworkCapabilities(this)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private fun updateAvailability(network: Network, available: Boolean) {
        // The changed network takes the state reported by the callback; all others are queried.
        val isAvailable = connectivityManager.allNetworks.any {
            if (it == network) {
                available
            } else {
                it.hasInternetCapability
            }
        }
        // Called on every callback, even when the value has not changed.
        listener.onAvailabilityChanged(isAvailable)
    }

    override fun isAvailable(): Boolean {
        return connectivityManager.allNetworks.any {
            it.hasInternetCapability
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
