/*
 * Shows a one-button informational dialog about making a manual payment.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class MakeManualPaymentDialog(
    activityContext: Context
) : AbstractAlertDialogBuilder() {

    private val context = activityContext

    /**
     * The positive listener is empty, so the only effects of tapping the button are the click
     * event and closing the dialog.
     */
    fun showManualPaymentDialog() {
        val title = context.getString(R.string.builder2_module_make_manual_payment)
        val titleForAnalytics = context.getString(R.string.builder2_module_make_manual_payment)
        val message = context.getString(R.string.builder2_module_make_manual_payment_dialog_text)
        // The visible button label and the analytics click text come from the same resource, so
        // they always match.
        val positiveButtonText = context.getString(R.string.analytics_dialog_okay_key)
        val positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key)

        build(
            context = context,
            title = title,
            titleForAnalytics = titleForAnalytics,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveAnalyticsText,
            positiveButtonListener = { },
            showNegativeButton = false
        ).show()
    }
}
