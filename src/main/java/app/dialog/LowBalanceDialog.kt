/*
 * Warns the user about a low balance, with a single positive button that runs the caller's action.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * buttonText is optional; when it is null, showDialog falls back to a default label.
 */
class LowBalanceDialog(
    private val context: Context,
    private val buttonText: String? = null,
    private val onClickOkayButton: (() -> Unit)
) : AbstractAlertDialogBuilder() {

    /**
     * Shows a low balance warning dialog.
     * The positive button invokes [onClickOkayButton].
     */
    fun showDialog() {
        // A custom label only changes what the button shows. For example, with buttonText "Add
        // money" the button reads "Add money", but analytics still records the fixed okay key.
        build(
            context = context,
            title = context.getString(R.string.low_balance_dialog_title),
            titleForAnalytics = context.getString(R.string.low_balance_dialog_name),
            message = context.getString(R.string.low_balance_dialog_desc),
            positiveButtonText = buttonText ?: context.getString(R.string.okay),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = onClickOkayButton,
            showNegativeButton = false
        ).show()
    }
}
