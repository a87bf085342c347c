/*
 * Shows an insufficient-balance alert with one button, whose listener is the callback given at
 * construction. Every string comes from a fixed resource, and there is no negative button.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class PlaidInsufficientBalanceDialog(
    private val activityContext: Context,
    private val onClickOkayButton: () -> Unit
) : AbstractAlertDialogBuilder() {

    fun showInsufficientBalanceDialog() {
        // The button label comes from transfer_no_balance_button, and its analytics text comes
        // from a bill payment cancel resource. Editing either resource therefore changes this
        // dialog as well.
        build(
            context = activityContext,
            title = activityContext.getString(R.string.plaid_variation_insufficient_balance_title),
            titleForAnalytics = activityContext.getString(R.string.plaid_variation_insufficient_balance_title_track),
            message = activityContext.getString(R.string.plaid_variation_insufficient_balance_description),
            positiveButtonText = activityContext.getString(R.string.transfer_no_balance_button),
            positiveAnalyticsText = activityContext.getString(R.string.cancel_bill_payment_dialog_no_clik_type),
            positiveButtonListener = onClickOkayButton,
            showNegativeButton = false
        ).show()
    }
}
