/*
 * Creates the listener-backed receiver and registers it for the four hybrid actions through one
 * shared filter. Callers build the receiver with createReceiver, then pass it to the Context
 * extension. A failed registration is logged and not rethrown.
 */
package hybrid.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import app.logging.AppLogger
import listener.OnHybridSDKActionListener

/**
 * These action strings must match the cases in ActionReceiver, or a broadcast for an action is
 * never delivered to it.
 */
private val actionFilter = IntentFilter("action.change_view_mode").apply {
    addAction("action.open_camera")
    addAction("action.open_photo_picker")
    addAction("action.show_file_chooser")
}

fun createReceiver(onHybridSDKActionListener: OnHybridSDKActionListener): BroadcastReceiver {
    return ActionReceiver(onHybridSDKActionListener)
}

fun Context.registerReceiver(broadcastReceiver: BroadcastReceiver) {
    // Any exception during registration is only logged, so the caller gets no sign that it failed.
    runCatching {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app; below
        // Android 13 ContextCompat does this with the app's own signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The three-argument call resolves to the Context member, not to this extension, so it
            // does not recurse.
            this.registerReceiver(
                broadcastReceiver,
                actionFilter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            ContextCompat.registerReceiver(this, broadcastReceiver, actionFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }.onFailure { throwable ->
        AppLogger.logDebug("HybridSDKActions", "Failed to register broadcast receiver", throwable)
    }
}
