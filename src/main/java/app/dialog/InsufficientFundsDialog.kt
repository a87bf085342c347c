package app.dialog

import android.content.Context
import com.calravex.R

class InsufficientFundsDialog(private val context: Context, private val message: String) :
    AbstractAlertDialogBuilder() {

    /**
     * Shows a dialog with an error message when there aren't enough funds.
     * Does not take any action on clicking the positive button.
     */
    fun showDialog() {
        // The title doubles as its own analytics name. The button shows the analytics okay string
        // as its visible label.
        build(
            context = context,
            title = context.getString(R.string.dialog_insufficient_funds_title),
            titleForAnalytics = context.getString(R.string.dialog_insufficient_funds_title),
            message = message,
            positiveButtonText = context.getString(R.string.analytics_dialog_okay_key),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }

    /**
     * A no-op, because build takes a listener for the positive button.
     */
    private fun doNothing() {
        // do nothing
    }
}
