/*
 * Forwards each call to the process-wide LocalBroadcastManager, so broadcasts reach only receivers
 * registered in this app.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * [LocalBroadcastProvider] over the app-wide LocalBroadcastManager of [context].
 */
class LocalStoreImpl(context: Context) : LocalBroadcastProvider {

    /**
     * getInstance returns one shared manager, so every instance of this class reaches the same
     * receivers.
     */
    private val manager = LocalBroadcastManager.getInstance(context)

    override fun registerReceiver(receiver: BroadcastReceiver, action: String) {
        manager.registerReceiver(receiver, IntentFilter(action))
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Drops the receiver from every action it was registered for.
        manager.unregisterReceiver(receiver)
    }

    override fun sendBroadcast(action: String) {
        manager.sendBroadcast(Intent(action))
    }

    override fun sendBroadcast(intent: Intent) {
        manager.sendBroadcast(intent)
    }
}
