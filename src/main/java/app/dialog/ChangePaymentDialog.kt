/*
 * Shows a one-button informational dialog about changing the payment method.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class ChangePaymentDialog(
    activityContext: Context
) : AbstractAlertDialogBuilder() {
    private val context = activityContext

    /**
     * Creates and shows the dialog in one call, so each call shows a new dialog.
     */
    fun showChangePaymentDialog() {
        val title = context.getString(R.string.changepayment_dialog_title)
        // The same resource as the title is used for the analytics dialog name, so the name tracks
        // any change to the visible title.
        val titleForAnalytics = context.getString(R.string.changepayment_dialog_title)
        val message = context.getString(R.string.changepayment_dialog_message)
        val positiveButtonText = context.getString(R.string.okay)
        val positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key)

        build(
            context = context,
            title = title,
            titleForAnalytics = titleForAnalytics,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveAnalyticsText,
            positiveButtonListener = { },
            showNegativeButton = false,
        ).show()
    }
}
