/*
 * isConnected is a static check of the active network's capabilities at the moment it is called.
 * register() installs a default-network callback that turns network changes into in-process
 * broadcasts through BroadcastHelper, and unregister() removes it. Both need Infra's application
 * context; without one, they do nothing.
 */
package com.evdedex.infra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.evdedex.infra.utils.BroadcastHelper;

/**
 * Tells whether the device has internet, and while registered broadcasts CONNECTION_CONNECTED and
 * CONNECTION_DISCONNECTED in-process as the default network comes and goes.
 */
public class NetworkStatus {

    /**
     * The field is non-null only while a callback has been registered, which is also how
     * register() detects a second call.
     */
    private ConnectivityManager.NetworkCallback callback;

    /**
     * False until Infra has an application context.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = connectivityManager();
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No capabilities counts as disconnected. NET_CAPABILITY_INTERNET says the network is
        // meant to reach the internet, not that it has been shown to.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void register() {
        ConnectivityManager manager = connectivityManager();
        if (manager == null || callback != null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The system also calls this once at registration when a default network already
                // exists, so listeners receive an initial CONNECTION_CONNECTED.
                BroadcastHelper.sendBroadcast("CONNECTION_CONNECTED");
            }

            @Override
            public void onLost(Network network) {
                BroadcastHelper.sendBroadcast("CONNECTION_DISCONNECTED");
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    public void unregister() {
        ConnectivityManager manager = connectivityManager();
        if (manager != null && callback != null) {
            manager.unregisterNetworkCallback(callback);
        }
        // The field is cleared even when no manager could be found, so a later register() installs
        // a fresh callback.
        callback = null;
    }

    private static ConnectivityManager connectivityManager() {
        Context context = Infra.instance.getApplicationContext();
        return context == null ? null : context.getSystemService(ConnectivityManager.class);
    }
}
