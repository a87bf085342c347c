/*
 * Asks the user to confirm cancelling a payment, using fixed string resources, and hands the
 * confirm action back to the caller.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * The caller's listener is the only action this class wires up, and only to the positive button.
 */
class CancelPaymentDialog(private val context: Context, private val okayButtonClickListener: (() -> Unit)) :
    AbstractAlertDialogBuilder() {

    /**
     * Shows a dialog for cancelling a payment.
     * The positive button invokes [okayButtonClickListener].
     */
    fun showDialog() {
        // Button labels and analytics labels come from separate resources, so changing what a
        // button says leaves the analytics names unchanged. No listener is passed for the negative
        // button.
        build(
            context = context,
            title = context.getString(R.string.dialog_cancel_payment_title),
            titleForAnalytics = context.getString(R.string.cancel_bill_payment_dialog_name),
            message = context.getString(R.string.dialog_cancel_payment_message),
            positiveButtonText = context.getString(R.string.dialog_cancel_payment_button),
            positiveAnalyticsText = context.getString(R.string.cancel_bill_payment_dialog_yes_click_type),
            positiveButtonListener = okayButtonClickListener,
            showNegativeButton = true,
            negativeButtonText = context.getString(R.string.dialog_cancel_payment_negative_button),
            negativeAnalyticsText = context.getString(R.string.cancel_bill_payment_dialog_no_clik_type)
        ).show()
    }
}
