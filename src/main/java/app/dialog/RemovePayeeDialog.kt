/*
 * Confirms removing a named payee. The remove callback given at construction becomes the positive
 * button's listener.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Dialog to confirm removing a payee
 */
class RemovePayeeDialog(
    private val context: Context,
    private val payeeName: String,
    private val removeButtonClickListener: () -> Unit
) : AbstractAlertDialogBuilder() {

    fun showRemovePayeeDialog() {
        // The message holds a placeholder token, itself read from bill_payee_payee_name_key, and a
        // plain text replace swaps every occurrence for payeeName. For example, if the token were
        // {name}, the message "Remove {name}?" would become "Remove Acme?". If the token is
        // absent, the message shows unchanged. showNegativeButton is left to build's default.
        build(
            context = context,
            title = context.getString(R.string.bill_payee_remove_payee_dialog_title),
            titleForAnalytics = context.getString(R.string.bill_payee_remove_payee_dialog_name),
            message = context.getString(R.string.bill_payee_remove_payee_dialog_message)
                .replace(
                    context.getString(R.string.bill_payee_payee_name_key),
                    payeeName
                ),
            positiveButtonText = context.getString(R.string.common_remove),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_remove_key),
            positiveButtonListener = removeButtonClickListener
        ).show()
    }
}
