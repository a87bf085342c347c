/*
 * Turns broadcast intents from the picture-in-picture call controls into calls on a listener, with
 * one listener call for each known action string.
 */
package app.quarara

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class QuararaActionReceiver(private val listener: QuararaActionListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent gives a null action, which matches no branch, so it is ignored like any
        // unknown action.
        when (intent?.action){
            "action.flip_camera" -> {listener.onFlipCamera()}
            "action.mute_mic" -> {listener.onMuteMic()}
            "action.mute_video" -> {listener.onMuteVideo()}
            "action.end_call" -> {
                // The extra set by buildAction in QuararaPip; null if the sender omitted it.
                val dialogId = intent.getStringExtra("dialog.id")
                listener.onEndCall(dialogId)
            }
        }
    }
}
