/*
 * Asks the user to confirm unlinking. The callback given at construction becomes the unlink
 * button's listener.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Dialog to confirm un linking
 */
class UnlinkOptOutDialog(
    private val context: Context,
    private val onClickUnlinkButton: () -> Unit
) : AbstractAlertDialogBuilder() {

    fun showUnlinkDialog() {
        // showNegativeButton is true, but no negative text, analytics text or listener is passed,
        // so all three come from build's defaults.
        build(
            context = context,
            title = context.getString(R.string.opt_out_alert_title),
            titleForAnalytics = context.getString(R.string.opt_out_dialog_name),
            message = context.getString(R.string.opt_out_alert_message),
            positiveButtonText = context.getString(R.string.opt_out_alert_unlink_button),
            positiveAnalyticsText = context.getString(R.string.opt_out_unlink_dialog_click),
            positiveButtonListener = onClickUnlinkButton,
            showNegativeButton = true
        ).show()
    }
}
