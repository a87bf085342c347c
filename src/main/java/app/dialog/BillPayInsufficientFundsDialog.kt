/*
 * Shows an insufficient-funds alert built from fixed string resources, with one OK button and no
 * negative button. The callback is stored at construction and passed to build as the OK button's
 * listener. Each call to showInsufficientFundsDialog builds and shows a new dialog.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Insufficient funds dialog.
 */
class BillPayInsufficientFundsDialog(
    private val context: Context,
    private val okayButtonClickListener: () -> Unit
) : AbstractAlertDialogBuilder() {

    /**
     * Calling this twice shows two separate dialogs, because nothing here tracks a dialog that is
     * already on screen.
     */
    fun showInsufficientFundsDialog() {
        build(
            context = context,
            title = context.getString(R.string.dialog_insufficient_funds_title),
            titleForAnalytics = context.getString(R.string.bill_pay_insufficient_funds_dialog_name),
            message = context.getString(R.string.dialog_insufficient_funds_message),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = okayButtonClickListener,
            showNegativeButton = false
        ).show()
    }
}
