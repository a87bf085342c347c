/*
 * Reacts to a runtime permission the user did not grant by recording the choice and, where asked,
 * steering the user to the system settings. handleNotGrantedPermission is the entry point. It uses
 * the rationale check to tell a plain denial from a do-not-ask-again denial and stores that
 * through the controller's permission manager. It then either saves a per-brand dialog flag in
 * PreferenceStore or shows the go-to-settings dialog. Only request codes 2 (camera) and 3
 * (microphone) have a flag key and a dialog, so any other code passes through both helpers without
 * effect.
 */
package app.util2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.logging.AppLogger
import com.calravex.R.color as Colors
import com.calravex.R.string as QuararaStringRes
import com.calravex.R.drawable as DrawableResources
import com.calravex.R.style as Styles
import com.evdedex.api.sdk.PermissionType
import com.evdedex.infra.errors.ErrorCode
import controller.ControllerHolder
import preferences.PreferenceStore

/**
 * Expects a permission that was just denied. A null type logs a warning and returns before any
 * state changes. An exception thrown inside the checks or preference writes is caught and logged,
 * not rethrown.
 */
fun handleNotGrantedPermission(
    brandId: String,
    requestCode: Int,
    permission: String,
    type: PermissionType?,
    shouldDisplayPermissionDialog: Boolean,
    activity: Activity
) {
    AppLogger.instance.debug(
        "PermissionUtils",
        "handleNotGrantedPermission= $brandId requestCode= $requestCode permission =$permission permissionType= $type shouldDisplayPermissionDialog= $shouldDisplayPermissionDialog"
    )
    if (type == null) {
        AppLogger.instance.warn(
            "PermissionUtils",
            "handleNotGrantedPermission: permissionType was not set"
        )
        return
    }
    try {
        // True means the user can still be asked again. Do-not-ask-again is cleared, and if the
        // dialog was requested the stored flag is set to false.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
        ) {
            AppLogger.instance.debug(
                "PermissionUtils",
                "User pressed deny button without checking 'Don't ask again' box"
            )
            ControllerHolder.getInstance().getController().permissionManager.setDoNotAskAgain(type, false)
            if (shouldDisplayPermissionDialog) {
                setPermissionDialogDisplayStatus(requestCode, false, brandId)
            }
        } else {
            AppLogger.instance.debug(
                "PermissionUtils",
                "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards"
            )
            // Every path through this branch records do-not-ask-again as true before the rationale
            // is checked a second time.
            ControllerHolder.getInstance().getController().permissionManager.setDoNotAskAgain(type, true)
            val showRationale = activity.shouldShowRequestPermissionRationale(permission)
            AppLogger.instance.debug(
                "PermissionUtils",
                " showRationale= $showRationale shouldDisplayPermissionDialog= $shouldDisplayPermissionDialog"
            )
            // With shouldDisplayPermissionDialog true and no rationale, the settings dialog is
            // shown. With it false, no dialog appears and the stored flag becomes true; for
            // example, code 2 writes true under the camera key for this brand. True together with
            // a rationale does neither.
            if (!showRationale && shouldDisplayPermissionDialog) {
                AppLogger.instance.debug(
                    "PermissionUtils",
                    "Propose user to go to settings and allow permission if user denied it twice or CHECKED don't ask again. Not really best practice."
                )
                showGoToSettingsDialog(requestCode, activity)
            } else if (!shouldDisplayPermissionDialog) {
                setPermissionDialogDisplayStatus(
                    requestCode,
                    true,
                    brandId
                )
            }
        }
    } catch (t: Exception) {
        AppLogger.instance.logError(
            "PermissionUtils",
            ErrorCode.ERR_000000E9,
            "onRequestPermissionsResult: Failed to validate permission states ",
            t
        )
    }
}

/**
 * Writes the flag per brand under a key picked by request code. Codes other than 2 and 3 are
 * ignored silently.
 */
private fun setPermissionDialogDisplayStatus(requestCode: Int, value: Boolean, brandId: String) {
    AppLogger.instance.debug(
        "PermissionUtils",
        "setPermissionDialogDisplayStatus() requestCode $requestCode value= $value brandId= $brandId"
    )
    when (requestCode) {
        // camera
        2 -> PreferenceStore.getInstance()
            .setBooleanValue("pref_camera_permission_dialog_status", brandId, value)

        // microphone
        3 -> PreferenceStore.getInstance().setBooleanValue(
            "pref_record_permission_dialog_status",
            brandId,
            value
        )

        else -> {}
    }
}

/**
 * Builds the title and message from format strings that receive the permission's display name. For
 * code 2, the camera title fills the base title, and the camera message is prefixed to the
 * formatted go-to-settings text. Unknown codes return before anything is created.
 */
private fun showGoToSettingsDialog(
    code: Int,
    activity: Activity,
) {
    val baseTitle = activity.getString(QuararaStringRes.lp_enable_permission_dialog_title)
    val baseDescription =
        activity.getString(QuararaStringRes.lp_permission_dialog_go_to_settings_message)
    var title: String? = null
    var description: String? = null
    var icon = 0
    when (code) {
        // camera
        2 -> {
            val baseTitleCamera =
                activity.getString(QuararaStringRes.lp_camera_permission_dialog_title)
            title = java.lang.String.format(baseTitle, baseTitleCamera)
            val baseDescriptionCamera =
                activity.getString(QuararaStringRes.lp_enable_camera_permission_dialog_message)
            description =
                "$baseDescriptionCamera " + java.lang.String.format(baseDescription, baseTitleCamera)
            icon = DrawableResources.lpmessaging_ui_ic_camera
        }

        // microphone
        3 -> {
            val baseTitleMic =
                activity.getString(QuararaStringRes.lp_microphone_permission_dialog_title)
            title = java.lang.String.format(baseTitle, baseTitleMic)
            val baseDescriptionMic =
                activity.getString(QuararaStringRes.lp_enable_microphone_permission_dialog_message)
            description =
                "$baseDescriptionMic " + java.lang.String.format(baseDescription, baseTitleMic)
            icon = DrawableResources.meldato_ui_ic_mic
        }

        else -> return
    }
    try {
        // The icon is set on a throwaway ImageView and colour-filtered there. The dialog receives
        // that view's drawable.
        val iconBitmap = ImageView(activity)
        iconBitmap.setImageResource(icon)
        iconBitmap.setColorFilter(
            ContextCompat.getColor(activity, Colors.lp_blue),
            PorterDuff.Mode.SRC_IN
        )
        // The message goes in as a custom centered TextView with its own colour and padding, not
        // through setMessage.
        val customTitle: TextView = TextView(activity)
        customTitle.text = description
        customTitle.setTextColor(
            ContextCompat.getColor(
                activity,
                Colors.lp_alert_dialog_title_description_color
            )
        )
        customTitle.setPadding(50, 50, 50, 0)
        customTitle.gravity = Gravity.CENTER
        // Not cancelable, so it closes only through a button. The positive button opens the app's
        // settings, and the negative one has no listener and just dismisses.
        AlertDialog.Builder(activity, Styles.LpAlertDialogCustom).setIcon(iconBitmap.drawable)
            .setTitle(title)
            .setView(customTitle)
            .setCancelable(false)
            .setPositiveButton(activity.getString(QuararaStringRes.lp_permission_dialog_settings_button)) { dialogInterface, _ ->
                openAppSettings(
                    activity,
                    dialogInterface
                )
            }
            .setNegativeButton(activity.getString(QuararaStringRes.lp_permission_dialog_cancel_button), null)
            .show()
    } catch (e: Exception) {
        AppLogger.instance.logError(
            "PermissionUtils",
            ErrorCode.ERR_000000F0,
            "Failed to display permission dialog.",
            e
        )
    }
}

/**
 * Opens the system details page for this app's package. NEW_TASK starts that screen as its own
 * task.
 */
private fun openAppSettings(activity: Activity, dialogInterface: DialogInterface?) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri
    activity.startActivity(intent)
}
