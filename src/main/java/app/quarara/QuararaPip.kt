/*
 * Builds the picture-in-picture call controls and routes their taps back into the app. Each
 * control is a RemoteAction whose PendingIntent broadcasts an action string, limited to this
 * package and carrying the dialog id. registerQuararaReceiver registers a QuararaActionReceiver
 * for those same actions, so each tap reaches a listener. The mic action's label and icon follow
 * the mic state passed in, so the params must be rebuilt to show a change.
 */
package app.quarara

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import com.calravex.R
import kotlin.math.abs

@Suppress("NOTHING_TO_INLINE")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(Build.VERSION_CODES.O)
fun PictureInPictureParams.Builder.addPipActions(context: Context, dialogID: String, showVideoControls: Boolean, isMicOn : Boolean):PictureInPictureParams.Builder = context.run {

    // End call and mic are always present and come first; the two camera actions follow only when
    // video controls are shown.
    val actions = mutableListOf(
            buildAction(
                context,
                R.drawable.lp_quarara_end_call,
                R.string.lp_quarara_end_call,
                R.string.lp_quarara_end_call,
                "action.end_call",
                dialogID
        ),
    buildMicAction(context,dialogID,isMicOn))

            if(showVideoControls) {
                actions.add(buildAction(
                    context,
                    R.drawable.lp_quarara_camera_switch_icon,
                    R.string.lp_quarara_change_camera,
                    R.string.lp_quarara_change_camera,
                    "action.flip_camera",
                    dialogID
                ))
                actions.add(buildAction(
                    context,
                    R.drawable.lp_quarara_camera_off_icon,
                    R.string.lp_quarara_camera_off,
                    R.string.lp_quarara_camera_off,
                    "action.mute_video",
                    dialogID
                ))
            }

    // setActions returns the builder, so the caller can keep chaining.
    return@run setActions(actions)
}

/**
 * Limited to this app's package; actionFilter does not include this action, so
 * QuararaActionReceiver never receives it.
 */
fun Context.sendCloseSilentlyBroadcast() {
    sendBroadcast(Intent("action.close_silently").setPackage(packageName))
}

@RequiresApi(Build.VERSION_CODES.O)
private fun buildMicAction(context: Context, dialogId: String, isMicOn : Boolean) : RemoteAction{
    // Both states use one string for title and description; only the on or off set of string and
    // icon changes.
    val (title, description, icon) = if(isMicOn) Triple(R.string.lp_quarara_mic_on,
        R.string.lp_quarara_mic_on, R.drawable.lp_quarara_mic_on_icon)
        else Triple(R.string.lp_quarara_mic_off,
        R.string.lp_quarara_mic_off, R.drawable.lp_quarara_mic_off_icon)

    return buildAction(
        context,
        icon,
        title,
        description,
        "action.mute_mic",
        dialogId
    )
}

/**
 * Checks the device feature only; addPipActions still needs API 26.
 */
@Suppress("NOTHING_TO_INLINE")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.isPipSupported() = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

/**
 * The request code mixes the dialog and action hashes, giving each dialog's actions their own
 * PendingIntent. FLAG_UPDATE_CURRENT refreshes the dialog.id extra when a matching one is rebuilt,
 * and FLAG_IMMUTABLE keeps the intent fixed once it is handed to the system.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun buildAction(
    context: Context,
    @DrawableRes icon_resource: Int,
    @StringRes title_resource: Int,
    @StringRes description_resource: Int,
    action: String,
    dialogId: String
) = RemoteAction(
    Icon.createWithResource(context, icon_resource),
    context.getString(title_resource),
    context.getString(description_resource),
    PendingIntent.getBroadcast(
        context,
        abs(dialogId.hashCode() + action.hashCode()),
        Intent(action)
            .setPackage(context.packageName)
            .putExtra("dialog.id", dialogId),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
)

/**
 * Must list exactly the actions QuararaActionReceiver handles.
 */
private val actionFilter = IntentFilter("action.flip_camera").apply {
    addAction("action.end_call")
    addAction("action.mute_mic")
    addAction("action.mute_video")
}

private fun Context.registerActionReceiver(receiver: BroadcastReceiver) {
    // From API 33 the receiver is registered as not exported, so only broadcasts from this app
    // reach it; earlier versions have no such flag.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, actionFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, actionFilter)
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.registerQuararaReceiver(onQuararaActionListener: QuararaActionListener): BroadcastReceiver? {
    val receiver = QuararaActionReceiver(onQuararaActionListener)
    // Returns null rather than throwing if registration fails; the returned receiver is the
    // instance needed later to unregister.
    return runCatching {
        registerActionReceiver(receiver)
        receiver
    }.getOrNull()
}
