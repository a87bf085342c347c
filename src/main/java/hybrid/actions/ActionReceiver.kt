/*
 * Turns incoming broadcasts into calls on the listener, choosing the call by the intent's action
 * string; a null intent or an unknown action does nothing.
 */
package hybrid.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import listener.OnHybridSDKActionListener

internal class ActionReceiver(
    private val listener: OnHybridSDKActionListener,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "action.open_photo_picker" -> listener.onOpenPhotoPicker()
            "action.change_view_mode" -> {
                // If the "mode.read_only" extra is missing, readOnly defaults to false.
                val readOnly: Boolean = intent.getBooleanExtra("mode.read_only", false)
                listener.onChangeViewMode(readOnly = readOnly)
            }
            "action.show_file_chooser" -> listener.onShowFileChooser()
            "action.open_camera" -> listener.onOpenCamera()
        }
    }
}
