package broadcast

import android.content.BroadcastReceiver
import android.content.Intent

/**
 * In-app broadcasts: receivers registered for one action, and intents or bare actions sent to them.
 */
interface LocalBroadcastProvider {
    fun registerReceiver(receiver: BroadcastReceiver, action: String)

    fun unregisterReceiver(receiver: BroadcastReceiver)

    fun sendBroadcast(action: String)

    fun sendBroadcast(intent: Intent)
}
